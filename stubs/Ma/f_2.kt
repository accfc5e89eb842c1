// Stand-in for kotlinx-datetime's LocalDate under its minified name (Kotlin callers).
package Ma

typealias f_2 = kotlinx.datetime.LocalDate
