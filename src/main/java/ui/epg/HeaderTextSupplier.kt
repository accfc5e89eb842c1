/*
 * Builds the header text for the selected programme, reading the selection again on every call.
 * Any index other than 0 gives only the start as formatted by formatter, or an empty string when
 * nothing is selected.
 */
package ui.epg

import domain.download.DateFormatter
import formatting.DateFormatters

class HeaderTextSupplier(
    val viewModel: EpgViewModel,
    val formatter: DateFormatter,
    val switchIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (switchIndex) {
        0 -> text()
        else -> text()
    }

    fun text(): String {
        return when (switchIndex) {
            // Gives "<start via formatter> | <start time> - <end time>", or an empty string with
            // no selection.
            0 -> buildString {
                viewModel.selectedProgram.value?.let { program ->
                    val time = program.start
                    append(formatter.formatInstant(time))
                    append(" | ")
                    append(DateFormatters.time.formatInstant(time))
                    append(" - ")
                    append(DateFormatters.time.formatInstant(program.end))
                }
            }
            else -> viewModel.selectedProgram.value?.start?.let(formatter::formatInstant) ?: ""
        }
    }
}
