package app.util

/** The first of [values] that is not null; null when all are. */
fun <T> firstNonNull(vararg values: T?): T? = values.firstOrNull { it != null }
