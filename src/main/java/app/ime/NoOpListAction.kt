/*
 * Accepts a list of edit commands and does nothing with it.
 */
package app.ime

object NoOpListAction : Function1<List<EditCommand>, Unit> {
    override fun invoke(it: List<EditCommand>) {}
}
