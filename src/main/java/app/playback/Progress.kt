package app.playback

import fr.selleren.database.tables.RealmPlayback

/** How far a playback went: its position over its length (0 when the length is not known). */
fun RealmPlayback.progress(): Float = if (durationMs > 0) positionMs.toFloat() / durationMs else 0f
