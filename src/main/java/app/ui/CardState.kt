package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/** A channel card's state (app/vod/ui's ChannelCardContent): set when its logo failed to load. */
@Composable
fun rememberCardState(): MutableState<Boolean> = remember { mutableStateOf(false) }
