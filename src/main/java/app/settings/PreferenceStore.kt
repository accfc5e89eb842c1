package app.settings

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.compose.runtime.mutableIntStateOf
import app.injection.KodeinInjection
import app.preferences.SettingsProvider
import org.kodein.di.direct
import org.kodein.di.instance
import prefs.PrefsEditor

/**
 * The app's stored preferences ("preferences_4"), read as a [Bundle] that follows every write.
 */
class PreferenceStore {
    private val preferences: SharedPreferences =
        KodeinInjection.di.direct.instance<Context>().getSharedPreferences("preferences_4", Context.MODE_PRIVATE)

    val bundle = Bundle()

    /** Counts the stored changes: a snapshot that reads the preferences (snapshotFlow) reads them again at each. */
    val changes = mutableIntStateOf(0)

    // Kept in a field: SharedPreferences holds its listeners weakly.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        copy(prefs, key)
        changes.intValue++
    }

    init {
        preferences.all.keys.forEach { copy(preferences, it) }
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    private fun copy(prefs: SharedPreferences, key: String?) {
        if (key == null) {
            bundle.clear()
            prefs.all.keys.forEach { copy(prefs, it) }
            return
        }
        when (val value = prefs.all[key]) {
            null -> bundle.remove(key)
            is Boolean -> bundle.putBoolean(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Float -> bundle.putFloat(key, value)
            is String -> bundle.putString(key, value)
            is Set<*> -> bundle.putStringArrayList(key, ArrayList(value.map { it.toString() }))
        }
    }

    fun toSettings(): SettingsProvider = SettingsProvider(PrefsEditor(preferences, false))
}
