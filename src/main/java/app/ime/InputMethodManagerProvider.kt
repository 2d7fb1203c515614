/*
 * Returns the InputMethodManager service from the helper view's context on each invoke; a null
 * lookup makes the cast throw.
 */
package app.ime

import android.content.Context
import android.view.inputmethod.InputMethodManager

class InputMethodManagerProvider(val helper: InputMethodHelper) : Function0<InputMethodManager> {

    override fun invoke(): InputMethodManager {
        return helper.view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
    }

}
