/*
 * Holds text to commit and a cursor position, wrapping the string in w1.b_2 with two empty lists;
 * equality and hashing use only the wrapped a field and cursorPosition.
 */
package app.ime

class CommitTextCommand(text: String, newCursorPosition: Int) : EditCommand {
    /**
     * The text to be committed.
     */
    val text: w1.b_2 = w1.b_2(text, emptyList(), emptyList())

    /**
     * The new cursor position going along with the [text].
     */
    val cursorPosition = newCursorPosition

    override fun toString(): String {
        return "CommitTextCommand(text='${text.a}', newCursorPosition=$cursorPosition)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommitTextCommand) return false

        if (text.a != other.text.a) return false
        if (cursorPosition != other.cursorPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.a.hashCode()
        // e.g. an a hash of 10 and position 2 give 31 * 10 + 2 = 312.
        result = 31 * result + cursorPosition
        return result
    }
}
