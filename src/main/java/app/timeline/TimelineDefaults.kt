package app.timeline

import domain.download.DateFormatter
import kotlinx.datetime.TimeZone


/** The guide's time line defaults, as its density keeps them ([kind] 0); nothing reads more of them. */
class TimelineDefaults(val kind: Int)

/** The guide's date: the day of the week, the day and the month, in the device's zone. */
val DefaultDateFormatter: DateFormatter =
    DateFormatter(com.google.firebase.auth.n_2.m("EEE d MMM")).withZone(TimeZone.currentSystemDefault())
