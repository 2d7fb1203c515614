package app.ime

/**
 * A command to finish text composition, taking no parameters.
 */
class FinishComposingTextCommand : EditCommand {
    override fun toString(): String {
        return "FinishComposingTextCommand()"
    }

    /**
     * All instances are equal because the command has no parameters; hashCode agrees.
     */
    override fun equals(other: Any?): Boolean = other is FinishComposingTextCommand

    override fun hashCode(): Int = FinishComposingTextCommand::class.hashCode()
}
