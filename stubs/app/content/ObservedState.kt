// Stand-in names for app/ui2's ContentLambda: the Compose runtime's State (app.content.ObservedState, any value), its
// MutableIntState (SelectedIndexState, a picker's selected index) and the empty slot's marker as the lowered composer
// gives it (RememberSentinel.EMPTY, app.content.ComposerImpl's EmptyValue).
package app.content

typealias ObservedState = androidx.compose.runtime.State<*>

typealias SelectedIndexState = androidx.compose.runtime.MutableIntState

object RememberSentinel {
    @JvmField
    val EMPTY: Any = app.ui4.EmptyValue.INSTANCE
}
