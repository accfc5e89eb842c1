package app.benchmark

/**
 * A benchmark run is started with the system property `app.benchmark` set to true.
 */
object BenchmarkMode {
    fun isEnabled(): Boolean = System.getProperty("app.benchmark") == "true"
}
