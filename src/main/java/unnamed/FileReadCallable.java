/*
 * When called, reads the whole file at path as UTF-8 text, so the read can run as a Callable on
 * another thread.
 */
package unnamed;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

/**
 * Reads a saved board file (the JSON of serializeBoards).
 */
public final class FileReadCallable implements Callable<String> {
    public final String path;

    public FileReadCallable(String path) {
        this.path = path;
    }

    @Override
    public String call() throws Exception {
        // All bytes are read into memory at once; a missing or unreadable file makes call throw.
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }
}
