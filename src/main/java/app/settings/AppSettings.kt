/*
 * Holds the app's preferences as typed properties on top of one PreferenceStore, each delegate
 * bound to a string key with a default. Reads go through getBundle and writes go through
 * getEditor. The nested settings objects are given this instance as their owner, and the vod and
 * live PlayerSettings back the primary and secondary engines.
 */
package app.settings

import android.os.Bundle
import app.home3.PlayerState
import app.home3.StartupScreen
import app.preferences.SettingsProvider

class AppSettings : PlayerState, PreferenceOwner {
    private val preferenceStore = PreferenceStore()

    /**
     * Built on first access from the preference store; getEditor and NetworkSettings' editor both
     * take the editor from this one provider.
     */
    val provider: SettingsProvider by lazy { preferenceStore.toSettings() }

    @JvmField val bundleState = BundleState { preferenceStore.bundle }

    override fun getBundle(): Bundle {
        // Read as a snapshot state, so that a reader in a snapshot follows the preferences' changes.
        preferenceStore.changes.intValue
        return bundleState.value
    }

    override fun getEditor() = provider.editor

    var hasReadDisclaimer by BooleanPrefDelegate("hasReadDisclaimer", false)

    var enableVisualEffects by BooleanPrefDelegate("enableVisualEffects", true)

    var latestClickedPlaylist by LatestPlaylistPref()

    /**
     * Int.MIN_VALUE is returned until setDisplayModeId stores an id; defaultModeId reads this same
     * key back.
     */
    var preferredDisplayModeId by IntPrefDelegate("preferredDisplayModeId") { Int.MIN_VALUE }

    var startupScreen by EnumPrefDelegate("startupScreen", StartupScreen.Home)

    var userAgent by StringPrefDelegate("userAgent", PlayerState.DEFAULT_USER_AGENT)

    var historyEnabled by BooleanPrefDelegate("historyEnabled", true)

    var latestIncrementEpochDay by IntPrefDelegate("latestIncrementEpochDay") { 0 }

    val networkSettings = NetworkSettings(this)

    val homeItems = HomeItemsStore(this)

    val liveUiSettings = LiveUiSettings(this)

    val vodSettings = VodSettings(this)

    /** The live screens' settings, under the name the live browser reads them. */
    val displayStyle: LiveUiSettings get() = liveUiSettings

    val vod = PlayerSettings(this, true)

    val live = PlayerSettings(this, false)

    /**
     * Returns a bound reference to the vod settings' player property rather than its value, so a
     * caller reading it later gets the current value; secondaryEngine does the same with live.
     */
    override val primaryEngine get() = vod::player

    override val secondaryEngine get() = live::player

    override fun setDisplayModeId(id: Int) {
        preferredDisplayModeId = id
    }

    override fun defaultModeId(): Int = preferredDisplayModeId as Int
}
