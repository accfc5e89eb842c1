// Stand-ins for Compose foundation's text field internals under the names a merged lambda of the decompiled code uses
// (PlayerSettingsAction's kinds 0 and 1): the field's state with its input session, its focus, a keyed state store.
package app.dispatch

/** A text field's state: whether it has the focus, and its input session while it has one. */
interface SeriesRepository {
    fun isFocused(): Boolean

    val inputSession: Any?
}
