/*
 * Interface whose two calls show or hide the soft keyboard using a supplied InputMethodManager.
 */
package unnamed

import android.view.inputmethod.InputMethodManager

/**
 * 软键盘控制接口
 */
interface SoftInputController {
    fun showSoftInput(inputMethodManager: InputMethodManager)
    fun hideSoftInput(inputMethodManager: InputMethodManager)
}
