package app.dispatch

import androidx.compose.runtime.State
import app.domain.entities.MediaItem
import app.flow.ToggleStateContinuation
import app.home3.PlayerEngine
import app.home3.SettingsState
import app.settings.SettingsController
import kotlin.time.Duration

/*
 * Joins for this package's decompiled code (PlayerSettingsAction): a player's settings as it reads them from the
 * SettingsState, each the SettingsController's (PlayerSettings') own setting.
 */

internal val SettingsState.engine: PlayerEngine get() = (this as SettingsController).player

internal val SettingsState.lowLatency: Boolean get() = (this as SettingsController).lowLatency

internal val SettingsState.fastForwardDuration: Duration get() = (this as SettingsController).fastForwardDuration as Duration

internal val SettingsState.fastRewindDuration: Duration get() = (this as SettingsController).fastRewindDuration as Duration

internal val SettingsState.matchFramerate: Boolean get() = (this as SettingsController).matchFrameRate

internal val SettingsState.showToast: Boolean get() = (this as SettingsController).showNotification

internal val SettingsState.showBufferingLoader: Boolean get() = (this as SettingsController).showBufferingLoader

internal val SettingsState.bufferSize: Int get() = (this as SettingsController).bufferSize

/**
 * The block of PlayerSettingsAction's kind 3, which nothing constructs: app/flow's ToggleStateContinuation (an item's
 * visibility turned over).
 */
@Suppress("UNCHECKED_CAST")
internal fun visibilityToggle(flag: Boolean, state: Any?): Any = ToggleStateContinuation(flag, state as State<MediaItem>)
