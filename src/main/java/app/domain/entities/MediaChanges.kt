package app.domain.entities

/*
 * A movie or series as the VOD menu reads and changes it.
 */

fun MediaItem.isBadMetaData(): Boolean = badMetaData

/** Shows the item again ([visible]) or hides it from the lists. */
fun VisibilityUpdate(visible: Boolean): ChangeType = WatchedChange(visible)

/**
 * Reports the item's information as wrong. A report is not taken back: the library keeps it until the details are
 * read again, which replaces them.
 */
fun BadMetadataUpdate(@Suppress("UNUSED_PARAMETER") bad: Boolean): ChangeType = SetBadMetaData.INSTANCE

/**
 * Takes an item out of the watch history: its playback reset, naming no episode ([CategoryKey.EMPTY]), as the
 * settings' history page does.
 */
typealias IdUpdate = ResetPlayback
