package app.timer

import androidx.compose.runtime.State

/**
 * A timer's two switches, as app/flow2's FlowSwitchCollector reads them: its ticks are passed on only while it is
 * both active and enabled.
 */
class TimerState(
    val isActive: State<Boolean>,
    val isEnabled: State<Boolean>,
)
