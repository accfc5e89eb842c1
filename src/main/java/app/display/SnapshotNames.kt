package app.display

import playback.PlaybackStateHolder
import player.media.Player

/* The name SettingsLoadCoroutine and the controls overlay (AnimatedVisibilityContent) read the player's state by. */

/** What the player reports now: its snapshot. */
fun Player.snapshot(): PlaybackStateHolder = snapshot
