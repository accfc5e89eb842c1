package app.detail

import app.domain.entities.CategoryKey
import app.domain.entities.Episode
import app.domain.entities.Playback
import app.domain.entities.Series
import kotlinx.datetime.Instant

/*
 * The names the details page's selection (ComputeSelectedIndexLambda: the last watched episode and its season) reads
 * the series' episodes and seasons by.
 */

/** A season of the series' seasons list, as the page keys it. */
typealias SeasonItem = Season

/** The series' episodes as the page lists them, in the series' order, each with its key; none for a movie. */
fun DetailViewModel.episodes(): List<Pair<CategoryKey, Episode>> =
    (getCurrentUser() as? Series)?.episodes.orEmpty().filterIsInstance<Episode>().map { it.identifier to it }

/** A season's number, which its episodes name it by. */
val Season.id: Int get() = num

/** The season an episode belongs to. */
val Episode.seasonId: Int get() = season

/** Where the episode was left and when; null when it was never watched. */
val Episode.progress: Playback? get() = playback

/** When the episode was last watched. */
val Playback.watchedAt: Instant get() = date
