package unnamed;

/** An image load request as a Target holds it. */
public interface Request {
}
