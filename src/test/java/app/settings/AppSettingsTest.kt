/*
 * Checks that AppSettings keeps every setting: a freshly built AppSettings must report the
 * defaults, and after each setting is changed, a second AppSettings built afterwards must read
 * back the same values. values() flattens the top-level settings, the nested network, live UI and
 * VOD groups, and both player groups into one map keyed by name. The defaults map uses the same 33
 * keys, so each test compares whole maps and reports every differing entry. The fresh-install test
 * needs nothing to be stored when it starts.
 */
package app.settings

import app.epg.AppDatabases
import app.home3.EmbeddedDns
import app.home3.HomeItem
import app.home3.HomeSectionType
import app.home3.HomeTab
import app.home3.KeyAction
import app.home3.KeyCode
import app.home3.PlayerEngine
import app.home3.PlayerState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/** Every setting's default on a fresh install, and a stored value read back by the next start's settings. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {
    /**
     * Runs after each test, whether it passed or failed, and closes AppDatabases.
     */
    @After
    fun closeDatabases() = AppDatabases.close()

    /** The settings' values, by name. */
    private fun values(settings: AppSettings): Map<String, Any?> = buildMap {
        put("hasReadDisclaimer", settings.hasReadDisclaimer)
        put("enableVisualEffects", settings.enableVisualEffects)
        put("startupScreen", settings.startupScreen)
        put("userAgent", settings.userAgent)
        put("historyEnabled", settings.historyEnabled)
        // The default here is the Int 0, so the property's boxed value must also be an Int for the
        // maps to be equal.
        put("latestIncrementEpochDay", settings.latestIncrementEpochDay)
        put("addHostHeader", settings.networkSettings.addHostHeader)
        put("embeddedDNS", settings.networkSettings.embeddedDNS)
        put("homeItems", settings.homeItems.items)
        put("zappingDelay", settings.liveUiSettings.zappingDelay)
        put("autoHideDelay", settings.liveUiSettings.autoHideDelay)
        put("cleanChannelNames", settings.liveUiSettings.cleanChannelNames)
        put("hideOnClickChannel", settings.liveUiSettings.hideOnClickChannel)
        // Only the ChannelPlus binding is compared, not the whole keyBindings map.
        put("keyBinding", settings.liveUiSettings.keyBindings[KeyAction.ChannelPlus])
        put("actors", settings.vodSettings.actors)
        put("recommendations", settings.vodSettings.recommendations)
        put("similar", settings.vodSettings.similar)
        // Prefixing each key with "vod" or "live" gives the two player groups separate entries,
        // such as "vod.player" and "live.player", filled by one set of put calls.
        for ((mode, player) in listOf("vod" to settings.vod, "live" to settings.live)) {
            put("$mode.player", player.player)
            put("$mode.fastForward", player.fastForwardDuration)
            put("$mode.fastRewind", player.fastRewindDuration)
            put("$mode.lowLatency", player.lowLatency)
            put("$mode.matchFrameRate", player.matchFrameRate)
            put("$mode.showNotification", player.showNotification)
            put("$mode.showBufferingLoader", player.showBufferingLoader)
            put("$mode.bufferSize", player.bufferSize)
        }
    }

    /**
     * Its key set must match values() exactly: assertEquals on maps fails on a missing or extra
     * key, not only on a different value. The 17 shared entries are followed by 8 entries for each
     * of the two modes.
     */
    private val defaults = mapOf(
        "hasReadDisclaimer" to false, "enableVisualEffects" to true, "startupScreen" to HomeTab.Home,
        "userAgent" to PlayerState.DEFAULT_USER_AGENT, "historyEnabled" to true, "latestIncrementEpochDay" to 0,
        "addHostHeader" to false, "embeddedDNS" to EmbeddedDns.Google,
        "homeItems" to HomeSectionType.entries.map { HomeItem(true, it) },
        "zappingDelay" to 2.seconds, "autoHideDelay" to Duration.ZERO, "cleanChannelNames" to false, "hideOnClickChannel" to false,
        "keyBinding" to KeyCode.DEFAULT, "actors" to true, "recommendations" to true, "similar" to true,
    ) + listOf("vod", "live").flatMap { mode ->
        listOf(
            "$mode.player" to PlayerEngine.ExoPlayer, "$mode.fastForward" to 15.seconds, "$mode.fastRewind" to 15.seconds,
            "$mode.lowLatency" to false, "$mode.matchFrameRate" to false, "$mode.showNotification" to false,
            "$mode.showBufferingLoader" to true, "$mode.bufferSize" to 0,
        )
    }

    @Test
    fun aFreshInstallHasTheDefaults() {
        // Every entry must match at once, so one wrong default fails the test and the message
        // shows both maps.
        assertEquals(defaults, values(AppSettings()))
    }

    @Test
    fun storedValuesAreReadBackAfterARestart() {
        val settings = AppSettings()
        settings.hasReadDisclaimer = true
        settings.enableVisualEffects = false
        settings.startupScreen = HomeTab.LiveTv
        settings.userAgent = "Agent/1"
        settings.historyEnabled = false
        // 20000 is only a value other than the default 0.
        settings.latestIncrementEpochDay = 20000
        settings.networkSettings.addHostHeader = true
        settings.networkSettings.embeddedDNS = EmbeddedDns.QuadNine
        // Reversing the order and turning LiveGroups off makes both the order and one flag differ
        // from the default of all sections shown in code order.
        settings.homeItems.items = HomeSectionType.entries.reversed().map { HomeItem(it != HomeSectionType.LiveGroups, it) }
        // 3500 ms is neither the 2 s default nor a whole number of seconds.
        settings.liveUiSettings.zappingDelay = 3500.milliseconds
        settings.liveUiSettings.autoHideDelay = 4.seconds
        settings.liveUiSettings.cleanChannelNames = true
        settings.liveUiSettings.hideOnClickChannel = true
        // The map is replaced as a whole: the old bindings plus ChannelPlus mapped to the new
        // KeyCode.
        settings.liveUiSettings.keyBindings = settings.liveUiSettings.keyBindings + (KeyAction.ChannelPlus to KeyCode(183, true))
        settings.vodSettings.actors = false
        settings.vodSettings.recommendations = false
        settings.vodSettings.similar = false
        // Both player groups get the same non-default values, so each "vod." and "live." key
        // differs from its default.
        for (player in listOf(settings.vod, settings.live)) {
            player.player = PlayerEngine.Mpv
            player.fastForwardDuration = 45.seconds
            player.fastRewindDuration = 30.seconds
            player.lowLatency = true
            player.matchFrameRate = true
            player.showNotification = true
            player.showBufferingLoader = false
            player.bufferSize = 64
        }
        // This snapshot comes from the instance that was written to.
        val stored = values(settings)

        // The next start builds its settings from what is stored.
        val restarted = values(AppSettings())
        // The restarted instance must report the same 33 values.
        assertEquals(stored, restarted)
        // Without this check, the test would also pass if nothing were stored and both instances
        // reported defaults. For each default, the restarted value must differ.
        for ((name, default) in defaults) assertNotEquals("$name is stored", default, restarted[name])
    }
}
