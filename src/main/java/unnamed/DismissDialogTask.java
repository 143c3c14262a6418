/*
 * Dismisses the host's dialog only while it is showing, first removing handler messages with what
 * code 1; an exception from either step is logged through AppHelper instead of propagating.
 */
package unnamed;

import android.app.Dialog;

public final class DismissDialogTask implements Runnable {
    public final DialogHost holder;

    public DismissDialogTask(DialogHost host) {
        this.holder = host;
    }

    @Override
    public final void run() {
        DialogHost host = holder;
        Dialog dialog = host.dialog;
        if (dialog != null && dialog.isShowing()) {
            try {
                host.handler.removeMessages(1);
                host.dialog.dismiss();
            } catch (Exception e) {
                AppHelper.logStackTrace(e);
            }
        }
    }
}
