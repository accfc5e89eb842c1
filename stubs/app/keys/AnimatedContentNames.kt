// The lowered node code's write of a composite key hash (Updater.set's changed branch) under the name app/ui4's
// AnimatedContentLambda calls (app.keys.KeyHashes.update): remember the key, apply the setter to the node.
package app.keys

import app.content.ComposerImpl

object KeyHashes {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun update(key: Int, composer: ComposerImpl, value: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(key)
        composer.real().apply(value, block as Any.(Int) -> Unit)
    }
}
