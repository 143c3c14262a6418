package unnamed;

/** The storage a ModuleHolder is given; ModuleHolder only holds it. */
public interface LocalStorage {
}
