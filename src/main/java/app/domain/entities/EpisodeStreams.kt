package app.domain.entities

import app.media.PlaybackSource

/** An episode as its menu opens it elsewhere. */
typealias EpisodeDetail = Episode

/** Where the episode's stream is read from (resolvePlayback). */
suspend fun Episode.resolveStream(): Result<PlaybackSource> = resolvePlayback(this)

/** A description's text as a page shows it: the long text, else the short one. */
fun Description.localizedText(): String? = longText ?: shortText

/** A series as an episode's progress is read under it. */
data class SeriesKey(val series: CategoryKey)
