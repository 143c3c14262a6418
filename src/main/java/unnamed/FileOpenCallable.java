package unnamed;

import java.util.concurrent.Callable;

/**
 * Lets the file be opened after the io thread has run: it hands on nothing but the go-ahead.
 */
public final class FileOpenCallable implements Callable<Boolean> {
    @Override
    public Boolean call() {
        return Boolean.TRUE;
    }
}
