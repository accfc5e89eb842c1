// Stand-in for kotlinx-datetime's TimeZone under its minified name (Kotlin callers).
package Ma

typealias j_2 = kotlinx.datetime.TimeZone
