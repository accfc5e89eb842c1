// Joins for app/input/commands' edit commands (DeleteAllCommand, FinishComposingTextCommand): Compose ui-text's edit
// command and the buffer it edits, and the buffer's members the commands read and write, which ui-text keeps
// internal (EditBuffers hands on to them).
package app.input.commands

typealias EditCommand = androidx.compose.ui.text.input.EditCommand

typealias EditingBuffer = androidx.compose.ui.text.input.EditingBuffer

/** The buffer's text length. */
val EditingBuffer.length: Int get() = EditBuffers.length(this)

/** Replaces the text in [start, end) with [text]. */
fun EditingBuffer.replace(start: Int, end: Int, text: String): Unit = EditBuffers.replace(this, start, end, text)

/** The composing region's start; -1 (NOWHERE) ends the composing region, as the buffer's commitComposition does. */
var EditingBuffer.composingStart: Int
    get() = EditBuffers.compositionStart(this)
    set(value) = if (value == -1) EditBuffers.commitComposition(this)
    else EditBuffers.setComposition(this, value, EditBuffers.compositionEnd(this))

/** The composing region's end; -1 (NOWHERE) ends the composing region. */
var EditingBuffer.composingEnd: Int
    get() = EditBuffers.compositionEnd(this)
    set(value) = if (value == -1) EditBuffers.commitComposition(this)
    else EditBuffers.setComposition(this, EditBuffers.compositionStart(this), value)

/** An IME action (NoOpLambda: the no-op callbacks of Compose's text input take an ImeAction, a List of edits, a Matrix). */
typealias ActionCode = androidx.compose.ui.text.input.ImeAction

/** The action's code: ImeAction is a value class over it, so its hash is the code's (ui-text keeps the value internal). */
val ActionCode.code: Int get() = hashCode()
