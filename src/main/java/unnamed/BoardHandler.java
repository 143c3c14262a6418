/*
 * Handler on a supplied looper whose handleMessage ignores every message; posted runnables still
 * run.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class BoardHandler extends Handler {

    public BoardHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message msg) {
    }
}
