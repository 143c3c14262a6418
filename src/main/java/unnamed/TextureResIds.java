/*
 * Five dimension resource ids from the app's R class, each field holding the same id as its
 * R.dimen namesake; resolve one through Resources to get its size.
 */
package unnamed;

import com.tool.doodle.R;

public final class TextureResIds {
    public static final int texture_line_width = R.dimen.texture_line_width;
    public static final int texture_dot_spacing = R.dimen.texture_dot_spacing;
    public static final int texture_dot_radius = R.dimen.texture_dot_radius;
    public static final int texture_grid_spacing = R.dimen.texture_grid_spacing;
    public static final int texture_line_spacing = R.dimen.texture_line_spacing;
}
