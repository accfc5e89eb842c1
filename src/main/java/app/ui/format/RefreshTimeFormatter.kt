package app.ui.format

import kotlinx.datetime.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** When a playlist or an EPG source was last refreshed, in the device's zone and format; "-" when never. */
object RefreshTimeFormatter {
    private val formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)

    fun format(instant: Instant?): String =
        instant?.let { formatter.format(java.time.Instant.ofEpochMilli(it.toEpochMilliseconds()).atZone(ZoneId.systemDefault())) } ?: "-"
}
