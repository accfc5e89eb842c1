// The Compose runtime's names app/ui4's AnimatedContentLambda imports from app.content: its Applier and State, the
// empty slot (as ComposerImpl.rememberedValue reads it), and a node's SkippableUpdater holding the composer.
package app.content

typealias Applier = androidx.compose.runtime.Applier<*>

typealias State<T> = androidx.compose.runtime.State<T>

object ComposerDefaults {
    @JvmField
    val empty: Any = app.ui4.EmptyValue.INSTANCE
}

/** SkippableUpdater(composer): the updater a node's modifier materializer runs in. */
class SkippableUpdater(@JvmField val composer: ComposerImpl)
