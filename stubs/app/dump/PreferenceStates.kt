@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in names: DataStore's preferences under the names its edit step (app/dump's StateSuspendLambda) takes them
// by, and the frozen flag it sets (MutablePreferences.frozen, private in DataStore: set through its freeze()).
package app.dump

import androidx.datastore.preferences.core.MutablePreferences

typealias StateReceiver = androidx.datastore.preferences.core.Preferences

typealias MutableStateReceiver = MutablePreferences

/** The preferences' frozen flag: once set, the edited preferences take no more changes. */
class FrozenFlag internal constructor(private val preferences: MutablePreferences) {
    /** DataStore freezes and never thaws: only true is handed on. */
    fun set(frozen: Boolean) {
        if (frozen) preferences.freeze()
    }
}

val MutablePreferences.flag: FrozenFlag get() = FrozenFlag(this)
