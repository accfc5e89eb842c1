package app.movie.ui

import app.billing.Actor
import app.billing.ActorFilmography
import app.billing.BillingReceiver
import app.billing.ExternalItem
import app.billing.MediaRepository
import java.time.format.DateTimeFormatter
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

/*
 * The actor page's requests under the names ActorDataLoader calls them: the person with their titles from TMDB, and
 * those of their titles that the library holds.
 */

/** A person as TMDB has them, with the titles they play in. */
typealias MovieDetail = ActorFilmography

/** The library's movies, or series, of a person's titles. */
typealias Genre = List<*>

typealias Cast = List<*>

/** The person [movieId] with their titles. */
class FetchMovieCoroutine(private val movieId: Long) : suspend (BillingReceiver) -> Result<MovieDetail> {
    override suspend fun invoke(receiver: BillingReceiver): Result<MovieDetail> = fetchMovie(receiver, movieId)
}

/** The library's copies of [titles] (TMDB's), in their order, those hidden left out. */
@Suppress("UNCHECKED_CAST")
suspend fun MediaRepository.tvShowDetails(titles: List<*>): Result<List<*>> =
    runCatching { saveList(titles as List<Any>).getOrThrow() as List<*> }

val Actor.character: String? get() = role

val Actor.biography: String? get() = bio

val Actor.birthday: LocalDate? get() = birthDate

val Actor.deathday: LocalDate? get() = deathDate

/** [date] in this format. */
fun DateTimeFormatter.b(date: LocalDate): String = format(date.toJavaLocalDate())

/** The person's titles that are movies. */
val ActorFilmography.moviesOf: List<ExternalItem> get() = movies.filterIsInstance<ExternalItem>()
