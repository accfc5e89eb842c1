/*
 * Ends composition by clearing the buffer's composing region while leaving its text and selection
 * as they are; all instances are equal.
 */
package app.input.commands

class FinishComposingTextCommand : EditCommand {
    override fun applyTo(buffer: EditingBuffer) {
        // Setting both ends to -1 marks that no composing region exists.
        buffer.composingStart = -1
        buffer.composingEnd = -1
    }

    override fun equals(other: Any?): Boolean {
        return other is FinishComposingTextCommand
    }

    override fun hashCode(): Int {
        return FinishComposingTextCommand::class.hashCode()
    }

    override fun toString(): String {
        return "FinishComposingTextCommand()"
    }
}
