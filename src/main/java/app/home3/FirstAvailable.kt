package app.home3

/** The first of the values that has some text, or null. */
fun firstAvailable(vararg values: String?): String? = values.firstOrNull { !it.isNullOrBlank() }
