package app.support

/**
 * The parse of a state's text that app/dispatch's StateProvider (kind 4) wraps in a ParseResult. What it parses the
 * text into no file of the first commit holds or tells, so it throws.
 */
object TextParsers {
    @JvmStatic
    fun parse(text: String?): Any? = throw UnsupportedOperationException("TextParsers.parse: its body is not in the first commit")
}
