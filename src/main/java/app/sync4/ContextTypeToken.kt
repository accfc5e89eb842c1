package app.sync4

/**
 * Captures the Android Context type so Kodein can resolve it at runtime.
 */
class ContextTypeToken : org.kodein.type.TypeReference<android.content.Context>()
