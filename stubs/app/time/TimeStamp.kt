// Stand-in name: kotlinx-datetime's Instant under the name app/dispatch's StateSetterLambda takes it by
// (app.time.TimeStamp); app/dispatch's KeyJoins.kt makes it from a java.time instant.
package app.time

typealias TimeStamp = kotlinx.datetime.Instant
