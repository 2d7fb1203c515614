/*
 * Keeps the view and builds a lazy InputMethodManager lookup when constructed.
 */
package app.ime

import android.view.View

class InputMethodHelper(view: q1.p_2) {
    val view: View = view

    init {
        lazy(LazyThreadSafetyMode.NONE, InputMethodManagerProvider(this))
    }

}
