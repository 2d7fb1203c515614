/*
 * Accepts an editor state and does nothing with it.
 */
package app.ime

object NoOpObjectAction : Function1<EditorState, Unit> {

    override fun invoke(state: EditorState) {}
}
