package app.home

/**
 * A filter of the search: switched on or off (keep duplicates, KeepDuplicatesOption, or a playlist's items shown,
 * Playlist); sealed, so that the first commit's label selector tells them apart in a `when` with no other branch.
 */
sealed interface EnablementOption {
    val isEnabled: Boolean
}
