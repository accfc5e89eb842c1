/*
 * Maps a translator key by ordinal; the companion exposes one shared instance for each ordinal
 * from 0 to 2.
 */
package app.di

import androidx.fragment.app.s_2
import app.injection.TranslatorScope
import app.loaders.ContextHolder

class TokenSelector(
    private val ordinal: Int
) : Function2<TranslatorScope, Any?, Any?> {
    override fun invoke(context: TranslatorScope, key: Any?): Any? =
        when (ordinal) {
            // The key must be an s_2, or the cast throws; the result is whatever its C returns.
            0 -> (key as s_2).C()
            // The key must be a ContextHolder; returns its context.
            1 -> (key as ContextHolder).context
            else -> {
                java.util.Objects.requireNonNull(key)
                // No instance ever reaches this translator, so the argument is treated as null.
                throw NullPointerException("it")
            }
        }

    companion object {
        /**
         * Shared instances passed to the SimpleTranslators in DiModuleInitializer.
         */
        @JvmField
        val FRAGMENT_SELECTOR: TokenSelector = TokenSelector(ordinal = 0)

        @JvmField
        val CONFIG_SELECTOR: TokenSelector = TokenSelector(ordinal = 1)

        @JvmField
        val CONTEXT_SELECTOR: TokenSelector = TokenSelector(ordinal = 2)
    }
}
