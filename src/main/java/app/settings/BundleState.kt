package app.settings

import android.os.Bundle

/**
 * The settings' bundle (AppSettings.bundleState): made on first read, as a lazy value is, and replaced by the
 * bundle BundleStateSetter publishes.
 */
class BundleState(private val initializer: () -> Bundle) : Lazy<Bundle> {
    private var bundle: Bundle? = null

    override var value: Bundle
        @Synchronized get() = bundle ?: initializer().also { bundle = it }
        @Synchronized set(value) {
            bundle = value
        }

    override fun isInitialized(): Boolean = bundle != null
}
