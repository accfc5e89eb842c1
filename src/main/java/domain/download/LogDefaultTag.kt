package domain.download

/** Logs [throwable] under [tag] (bit 0 of [mask] puts the app's default tag instead), as LogKt does. */
fun logDefaultTag(tag: String, throwable: Throwable, mask: Int = 0) = LogKt.logDefaultTag(tag, throwable, mask)
