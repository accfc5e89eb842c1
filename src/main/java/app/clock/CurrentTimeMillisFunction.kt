package app.clock

/**
 * Wraps System.currentTimeMillis() as a Kotlin function reference-like object.
 */
class CurrentTimeMillisFunction : () -> Long {

    override fun invoke(): Long = System.currentTimeMillis()

    companion object {
        // Shared instance; it holds no state, so one is enough.
        val CURRENT_TIME_MILLIS = CurrentTimeMillisFunction()
    }
}
