package app.home

/** A filter of the search: switched on or off (keep duplicates, or a playlist's items shown). */
interface EnablementOption {
    val isEnabled: Boolean
}
