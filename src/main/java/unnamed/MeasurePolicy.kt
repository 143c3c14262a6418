/*
 * Declares a method that turns a MeasureScope, a list of Measurables and constraints passed as a
 * Long into a MeasureResult. It also declares four methods, b through e, that each map an
 * IntrinsicMeasureScope, a list and an Int to an Int.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope

interface MeasurePolicy {
    fun a(measureScope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult
    fun b(measureScope: IntrinsicMeasureScope, measurables: List<*>, value: Int): Int
    fun c(measureScope: IntrinsicMeasureScope, measurables: List<*>, value: Int): Int
    fun d(measureScope: IntrinsicMeasureScope, measurables: List<*>, value: Int): Int
    fun e(measureScope: IntrinsicMeasureScope, measurables: List<*>, value: Int): Int
}
