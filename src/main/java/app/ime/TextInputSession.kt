/*
 * Builds an InputMethodHelper and gets the Choreographer at construction, then starts with no-op
 * commit and edit handlers, a TextFieldState over empty text, an empty pending-edit list and a
 * lazily computed value.
 */
package app.ime

import android.view.Choreographer
import android.view.View

class TextInputSession(view: q1.p_2, callback: Callback) {

    init {
        InputMethodHelper(view)
        Choreographer.getInstance()
    }

    val view: View = view

    val callback = callback

    val onCommit: (List<EditCommand>) -> Unit = NoOpListAction

    val onEdit: (EditorState) -> Unit = NoOpObjectAction

    val state = TextFieldState(w1.b_2("", emptyList(), emptyList()), w1.y_2.b, null)

    val focus = FocusState.f

    val pendingEdits = mutableListOf<EditCommand>()

    val deferred = lazy(LazyThreadSafetyMode.NONE, SessionValueProvider(this))

}
