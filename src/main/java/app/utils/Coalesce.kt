package app.utils

/** The first value that is not null. */
fun <T> coalesce(first: T?, second: T?): T? = first ?: second

/** The first text that is not blank. */
fun coalesceText(first: String?, second: String?): String? = first?.takeUnless { it.isBlank() } ?: second
