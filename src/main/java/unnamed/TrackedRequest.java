package unnamed;

/** A Request that is tracked while its Target holds it. */
public interface TrackedRequest extends Request {
}
