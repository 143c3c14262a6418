/*
 * Turns a file path into a Consumer: the value it receives is ignored, and the manager reads that
 * path in the background.
 */
package unnamed;

import java.util.function.Consumer;

public final class OpenFileConsumer implements Consumer<Object> {
    public final BoardManager manager;
    public final String path;

    public OpenFileConsumer(BoardManager manager, String path) {
        this.manager = manager;
        this.path = path;
    }

    @Override
    public void accept(Object ignored) {
        manager.readDataInBackground(path);
    }
}
