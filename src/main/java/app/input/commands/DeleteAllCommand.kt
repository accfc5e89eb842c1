/*
 * Clears an EditingBuffer by replacing its whole text with an empty string; every instance is
 * equal to every other.
 */
package app.input.commands

class DeleteAllCommand : EditCommand {
    override fun applyTo(buffer: EditingBuffer) {
        // The range from 0 to length covers every character, so an empty buffer stays empty.
        buffer.replace(0, buffer.length, "")
    }

    override fun equals(other: Any?): Boolean {
        return other is DeleteAllCommand
    }

    override fun hashCode(): Int {
        return DeleteAllCommand::class.hashCode()
    }

    override fun toString(): String {
        return "DeleteAllCommand()"
    }
}
