/*
 * Singleton zero-argument function whose every call returns false and which holds no state.
 */
package app.ui.playback

object FalseSupplier : Function0<Boolean> {
    override fun invoke(): Boolean = false
}
