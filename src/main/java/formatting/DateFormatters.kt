package formatting

import domain.download.DateFormats
import domain.download.DateFormatter

/** The app's time and date formats, as the guide's header reads them. */
object DateFormatters {
    /** Hours and minutes, 24-hour. */
    val time: DateFormatter get() = DateFormats.timeFormat
}
