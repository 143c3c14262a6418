package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** WindowInsetsCompat under the name InsetsListener uses. */
public class WindowInsetsWrapper extends WindowInsetsCompat {
    public WindowInsetsWrapper(WindowInsetsCompat insets) {
        super(insets);
    }
}
