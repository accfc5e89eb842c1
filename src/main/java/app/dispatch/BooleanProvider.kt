/*
 * Returns, as a no-argument function, whether a holder's current text equals the input text of its
 * latest layout result. Variant 0 builds a fresh variant 1 instance and returns its answer, so
 * every non-null path ends in the text comparison.
 */
package app.dispatch

import kotlin.jvm.internal.Lambda

// Variant 0 guards against a missing holder, variant 1 checks that the layout was made for the current text.
class BooleanProvider(holder: TextHolder?, variant: Int) : Lambda<Any?>(0), Function0<Any?> {
    @JvmField val variant: Int = variant
    @JvmField val holder: TextHolder? = holder

    fun evaluate(): Boolean {
        val variant = this.variant
        val holder = this.holder
        when (variant) {
            0 -> return if (holder != null) (BooleanProvider(holder, 1).invoke() as Boolean) else false
            else -> {
                // Only variant 1 reaches the !!. A null layout result gives a null layoutText,
                // which never equals non-null text.
                val text = holder!!.text
                val layoutResult = holder.layoutResult()
                val layoutText = layoutResult?.input?.text
                return text == layoutText
            }
        }
    }

    override fun invoke(): Any? {
        when (variant) {
            0 -> return evaluate()
            else -> return evaluate()
        }
    }
}
