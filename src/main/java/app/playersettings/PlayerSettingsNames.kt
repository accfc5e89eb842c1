package app.playersettings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.SmartDisplay
import androidx.compose.ui.graphics.vector.ImageVector
import app.home3.PlayerEngine
import app.ui.actions.ScreenEntries

/*
 * The player settings page's parts under the names PlayerSettingsAction gives them: the engines, the page's icon,
 * the values' labels, and the actions each row runs (app/ui/actions' settings coroutines).
 */

/** The player engines, in their order. */
object PlayerEngineEntries {
    @Suppress("UNCHECKED_CAST")
    val entries: List<PlayerEngine> get() = ScreenEntries.screens as List<PlayerEngine>
}

/** The player engines, in their order. */
object EngineListHolder {
    @Suppress("UNCHECKED_CAST")
    val list: List<PlayerEngine> get() = ScreenEntries.screens as List<PlayerEngine>
}

object PlayerIcons {
    fun playerEngine(): ImageVector = Icons.Outlined.SmartDisplay
}

/** How the rows show their values. */
object SettingFormatter {
    val engineName: (Any?) -> String = { (it as PlayerEngine).name }

    val fastForward: (Any?) -> String = { it.toString() }

    val fastRewind: (Any?) -> String = { it.toString() }

    /** The buffer in MB; 0 leaves it to the player. */
    val bufferSize: (Any?) -> String = { size -> if (size == null || size == 0) "Auto" else "$size MB" }
}

typealias SetEngineAction = app.ui.actions.PlayerSelectionCollector

typealias SetLowLatencyAction = app.ui.actions.ToggleFlagAction

typealias SetFastForwardAction = app.ui.actions.SeekLambda

typealias SetFastRewindAction = app.ui.actions.AdjustSeekTime

typealias SetMatchFramerateAction = app.ui.actions.ToggleFirstFlagLambda

typealias SetShowToastAction = app.ui.actions.ToggleSecondFlagLambda

typealias SetBufferingLoaderAction = app.ui.actions.ToggleThirdFlagLambda

typealias SetBufferSizeAction = app.ui.actions.ChannelStepLambda
