package app.util

import kotlinx.datetime.Instant

/** The first of [values] that is not null; null when all are. */
fun <T> firstNonNull(vararg values: T?): T? = values.firstOrNull { it != null }

/** The first of [values] that is neither null nor blank; null when none is. */
fun firstNonBlank(vararg values: String?): String? = values.firstOrNull { !it.isNullOrBlank() }

/** The epoch, for a date that is missing. */
fun Instant.Companion.epochInstant(): Instant = fromEpochMilliseconds(0)
