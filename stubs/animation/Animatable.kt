// Stand-in name: Compose animation's Animatable as app/ui's Java node (KeyPressScaleNode) and playback steps hold it
// (animation.Animatable): Java can't name a Kotlin alias, so this hands each call on to the real one it holds.
package animation

import androidx.compose.animation.core.AnimationVector

class Animatable<T, V : AnimationVector>(@JvmField val animatable: androidx.compose.animation.core.Animatable<T, V>) {
    val value: T get() = animatable.value

    suspend fun animateTo(target: T) {
        animatable.animateTo(target)
    }

    suspend fun snapTo(target: T) = animatable.snapTo(target)
}
