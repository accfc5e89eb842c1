// Stand-in for kotlinx-datetime's LocalDate under its minified name (Kotlin callers).
package Ma

typealias f_2 = kotlinx.datetime.LocalDate

/** LocalDate.parse(text) */
fun kotlinx.datetime.LocalDate.Companion.a(text: String): kotlinx.datetime.LocalDate = kotlinx.datetime.LocalDate.parse(text)
