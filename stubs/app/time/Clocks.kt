// kotlinx-datetime's Clock.System.now() as R8 inlined it, under the name app/dispatch's StateSetterLambda calls it by
// (app.time.Clocks): the system clock's java.time instant; [message] is its null check's.
package app.time

object Clocks {
    @JvmStatic
    fun currentInstant(message: String): java.time.Instant = java.time.Clock.systemUTC().instant()
}
