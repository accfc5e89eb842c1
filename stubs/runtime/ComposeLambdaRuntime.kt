// The Compose runtime's Composer.Empty and SkippableUpdater under the names app/ui4's ComposeLambda takes them by
// (runtime.ComposerCompanion.Empty, runtime.StateHolder).
package runtime

object ComposerCompanion {
    /** The marker app.content's ComposerImpl gives for a slot not yet written. */
    val Empty: Any = app.content.ComposerCompanion.empty
}

typealias StateHolder = androidx.compose.runtime.SkippableUpdater<*>
