package app.result

/** A parsed text's result, as app/dispatch's StateProvider (kind 4) wraps it; written from it. */
class ParseResult(@JvmField val value: Any?)
