// Stand-in for kotlinx-datetime's Instant under its minified name (Kotlin callers).
package Ma

typealias d_2 = kotlinx.datetime.Instant
