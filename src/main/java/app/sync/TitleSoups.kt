package app.sync

import app.billing.ExternalItem
import com.google.firebase.auth.n_2

/**
 * The titles an item of another catalog (TMDB) may be stored under, as fts_name has them
 * (n_2.g): its name and original name, each alone and followed by its release year.
 */
fun titleSoups(item: ExternalItem): List<String> = listOf(item.name, item.originalName)
    .mapNotNull { n_2.g(it)?.takeIf(String::isNotEmpty) }
    .flatMap { soup -> listOfNotNull(soup, item.releaseDate?.let { soup + it.value.year }) }
    .distinct()
