// LazyLayout's item provider as app/ui4's ScreenLambda hands it its content factory (kind 2: the provider's state), written
// from it: its body is not in the first commit, so it throws.
package app.providers

class ItemProviderLambda(@JvmField val state: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("ItemProviderLambda: not in the first commit")
}
