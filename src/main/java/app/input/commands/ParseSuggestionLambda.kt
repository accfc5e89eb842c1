/*
 * Kind 1 reads a saved list whose first element holds the text and whose second holds the
 * selection range. Each element is restored through its saver from Savers, and the two are
 * combined into a ComposedText. All other kinds only cast their argument and return Unit. The
 * companion holds shared instances for kinds 0, 2 and 3.
 */
package app.input.commands

import graphics.TransformMatrix
import text.AnnotatedText
import text.NonNullValueSaver
import text.Savers
import text.SelectionRange

/**
 * Lambdas sharing one class, selected by [kind]: kind 1 restores a [ComposedText] from its saved list,
 * the others only read their argument.
 */
internal class ParseSuggestionLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(argument: Any?): Any {
        when (kind) {
            0 -> (argument as TransformMatrix).values
            1 -> {
                val list = argument as List<Any>
                // The list needs at least two elements, or indexing throws.
                val first: Any? = list[0]
                val textSaver = Savers.annotatedTextSaver
                // An element counts as absent when it is null, or when it is false and the saver
                // is not a NonNullValueSaver; otherwise the saver restores it.
                val text = if (first == false && (textSaver as Any) !is NonNullValueSaver || first == null) {
                    null
                } else {
                    textSaver.restore(first) as AnnotatedText?
                }
                val second: Any? = list[1]
                val rangeSaver = Savers.selectionRangeSaver
                val range = if (second == false && (rangeSaver as Any) !is NonNullValueSaver || second == null) {
                    null
                } else {
                    rangeSaver.restore(second) as SelectionRange?
                }
                // If either part is absent, the !! throws a NullPointerException; the range is
                // passed in packed form, and the third argument is null.
                return ComposedText(text!!, range!!.packed, null)
            }
            2 -> argument as List<*>
            else -> (argument as ActionCode).code
        }
        return Unit
    }

    companion object {
        val CAST_FIRST = ParseSuggestionLambda(0)
        val CAST_LIST = ParseSuggestionLambda(2)
        val CAST_THIRD = ParseSuggestionLambda(3)
    }
}
