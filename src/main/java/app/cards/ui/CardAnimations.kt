package app.cards.ui

import androidx.compose.animation.core.AnimationSpec

/** The name VolumeUpdateCoroutine reads the cards' animation by: AnimationDefaults' spec. */
internal object CardAnimations {
    val spec: AnimationSpec<Float> get() = AnimationDefaults.defaultSpec
}
