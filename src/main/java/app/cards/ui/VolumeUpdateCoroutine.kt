package app.cards.ui

import app.home3.PlayerState
import app.settings.AppSettings

// Animates to the new value when enabled, otherwise jumps straight to it.
@Suppress("FunctionNaming")
public suspend fun PlayerState.updateVolume(value: Float, searchState: SearchState) {
    // The receiver must also be an AppSettings, or this cast throws ClassCastException.
    if ((this as AppSettings).hasReadDisclaimer) {
        searchState.animatable.animateTo(value, CardAnimations.spec)
    } else {
        searchState.animatable.snapTo(value)
    }
}
