package app.ui.format

/** When an EPG source was last refreshed, as its page shows it. */
typealias InstantFormatter = RefreshTimeFormatter
