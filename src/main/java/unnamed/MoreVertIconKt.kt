/*
 * Lazily builds the filled more-vert icon and caches it in a file-level field. The icon is three
 * radius-2 circles stacked at x 12, centred at y 6, 12 and 18.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * This cache is null until the getter first runs, and every later read returns the same
 * ImageVector.
 */
private var _moreVert: ImageVector? = null

val Icons.Filled.MoreVert: ImageVector
  get() {
    if (_moreVert != null) {
      return _moreVert!!
    }
    _moreVert = materialIcon(name = "Filled.MoreVert") {
      materialPath {
        // Each subpath draws one circle from four quarter curves: one explicit curve, then three
        // reflected ones. This one starts at (12,8), its bottom point, and is centred at (12,6).
        moveTo(12.0f, 8.0f)
        curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
        reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
        reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
        close()
        // Starts at (12,10), the top point, and runs the other way round a circle centred at
        // (12,12).
        moveTo(12.0f, 10.0f)
        curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
        reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
        reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
        close()
        // The same shape moved down 6, centred at (12,18).
        moveTo(12.0f, 16.0f)
        curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
        reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
        reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
        close()
      }
    }
    return _moreVert!!
  }
