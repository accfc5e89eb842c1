// The Compose runtime's Updater.set under the name app/ui4's AnimatedContentLambda calls (app.updater.Updaters.set):
// on insert, or when the value differs from the remembered one, remember it and apply the setter to the node.
package app.updater

import app.content.ComposerImpl

object Updaters {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun set(composer: ComposerImpl, value: Any?, block: Function2<*, *, *>) {
        val real = composer.real()
        if (real.inserting || real.rememberedValue() != value) {
            real.updateRememberedValue(value)
            real.apply(value, block as Any.(Any?) -> Unit)
        }
    }
}
