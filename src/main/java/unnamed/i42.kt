package unnamed

import android.view.inputmethod.InputConnection

typealias i42 = InputConnection
