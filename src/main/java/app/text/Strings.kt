package app.text

/** True for a string with something other than whitespace. */
fun String?.isNotNullOrBlank(): Boolean = !isNullOrBlank()
