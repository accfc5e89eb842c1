package app.config

/**
 * The value app/dispatch's StateProvider (kind 4) reads before it parses a state's text, and leaves unused (R8 kept
 * the read). No file of the first commit tells it; written as none.
 */
object Constants {
    @JvmField
    val defaultValue: Any? = null
}
