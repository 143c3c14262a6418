/*
 * Looks up View's computeFitSystemWindows once by reflection at class load, and reports whether a
 * view is laid out right-to-left.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public final class ViewReflectionHelper {

  public static final Method computeFitSystemWindowsMethod;

  static {
    Method method = null;
    try {
      Class<?> viewClass = View.class;
      method = viewClass.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
      if (!method.isAccessible()) {
        method.setAccessible(true);
      }
    } catch (NoSuchMethodException e) {
      // A missing method leaves the field null, so callers must check it before invoking.
      method = null;
    }
    computeFitSystemWindowsMethod = method;
  }

  public static boolean isLayoutRtl(View view) {
    // Reading the field makes sure ViewSupport is initialized
    WeakHashMap<View, ViewRecord> viewRecords = ViewSupport.viewRecords;
    return ViewSupport.Direction.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
  }
}
