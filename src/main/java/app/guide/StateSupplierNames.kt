@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package app.guide

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import app.domain.entities.CatalogSpec
import app.domain.entities.MediaItem
import java.time.format.DateTimeFormatter
import kotlin.time.Duration
import kotlinx.datetime.toJavaLocalDate

/*
 * The names app/guide's StateSupplier reads, joined to what they are: foundation's internal interval content, a
 * navigation entry's destination, a media item's and a playlist's members under the names it calls them by, and a
 * java.time formatter on kotlinx's date.
 */

/** foundation's LazyListIntervalContent(content) (internal): a lazy list's items, as its scope's content adds them. */
fun IntervalContent(content: (Any?) -> Unit): Any = LazyListIntervalContent(content as LazyListScope.() -> Unit)

/** A back stack entry's destination (NavBackStackEntry.destination), whose navigator's name the filter reads. */
val NavBackStackEntry.target: NavDestination get() = destination

/** MediaItem's hasDetails, read as a function. */
fun MediaItem.hasDetails(): Boolean = hasDetails

/** A media item's running time: its duration. */
val MediaItem.runtime: Duration? get() = duration

/** A playlist's key in a map of playlists: its id. */
val CatalogSpec.identifier: String get() = id

/** A kotlinx date formatted by a java.time formatter (as a java.time LocalDate). */
fun DateTimeFormatter.format(date: kotlinx.datetime.LocalDate): String = format(date.toJavaLocalDate())
