/*
 * A one-argument callback whose variant decides how the argument is written into a shared mutable
 * state. invoke either stores a value directly or hands off to one of three helpers.
 * onFocusChanged handles focus changes, onImageState handles image load states, and onKeyEvent
 * handles keys; the helpers branch on variant again. Key variants return whether the event was
 * consumed, and all other variants return Unit. All variants except 1 use !!, so they need a
 * non-null state.
 */
package app.dispatch

import android.content.res.Configuration
import android.view.KeyEvent
import app.platform.AndroidCompositionLocals_androidKt
import androidx.media3.common.text.Cue
import androidx.media3.ui.SubtitleView
import app.content.MutableState
import app.events.PrimaryKeyAction
import app.events.SecondaryKeyAction
import app.focus.FocusState
import app.focus.FocusStateImpl
import app.image.ImageLoaded
import app.image.ImageState
import app.input.KeyCode
import app.input.KeyEventWrapper
import app.state.ChoicePair
import app.support.KeySets
import app.theme.ThemeLocals
import app.time.Clocks
import app.time.TimeStamp
import app.unit.PackedSize
import app.util.TypeCompare
import kotlin.jvm.internal.Lambda

// Writes callback results into a state; the variant selects which callback this instance stands for.
class StateSetterLambda(state: MutableState<Any?>?, variant: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @JvmField val variant: Int = variant
    @JvmField val state: MutableState<Any?>? = state

    /**
     * Used by variants 4 and 11. Both branches store true only when the image state is
     * ImageLoaded, and false otherwise.
     */
    fun onImageState(image: ImageState) {
        val variant = this.variant
        val state = this.state
        when (variant) {
            4 -> state!!.value = image is ImageLoaded
            else -> state!!.value = image is ImageLoaded
        }
    }

    /**
     * Variant 5 stores the FocusState object itself. Every other variant that calls this (3, 8, 9,
     * 12, 14, 17, 19) casts it to FocusStateImpl and stores only hasFocus as a Boolean.
     */
    fun onFocusChanged(focus: FocusState) {
        val variant = this.variant
        val state = this.state
        when (variant) {
            3 -> state!!.value = (focus as FocusStateImpl).hasFocus
            5 -> state!!.value = focus
            8 -> {
                val hasFocus = (focus as FocusStateImpl).hasFocus
                val themeLocal = ThemeLocals.local
                state!!.value = hasFocus
            }
            9 -> state!!.value = (focus as FocusStateImpl).hasFocus
            12 -> state!!.value = (focus as FocusStateImpl).hasFocus
            14 -> state!!.value = (focus as FocusStateImpl).hasFocus
            17 -> state!!.value = (focus as FocusStateImpl).hasFocus
            else -> state!!.value = (focus as FocusStateImpl).hasFocus
        }
    }

    /**
     * Returns whether the key is consumed. Variant 13 always returns false, even after recording
     * an action.
     */
    fun onKeyEvent(event: KeyEvent): Boolean {
        var handled = false
        val variant = this.variant
        val state = this.state
        when (variant) {
            13 -> {
                // Key up events are ignored
                if (!TypeCompare.matches(androidx.compose.ui.input.key.a.c(event), 1)) {
                    val key = androidx.compose.ui.input.key.a.a(event.keyCode)
                    val action: Any
                    // FIRST_ACTION records a PrimaryKeyAction and SECOND_ACTION a
                    // SecondaryKeyAction, each stamped with the current instant. Any other key
                    // returns before the state is touched.
                    if (KeyCode.equalsKey(key, KeyCode.FIRST_ACTION)) {
                        val instant = Clocks.currentInstant("instant(...)")
                        val stamp = TimeStamp(instant)
                        action = PrimaryKeyAction(stamp)
                    } else {
                        if (!KeyCode.equalsKey(key, KeyCode.SECOND_ACTION)) {
                            return handled
                        }
                        val instant = Clocks.currentInstant("instant(...)")
                        val stamp = TimeStamp(instant)
                        action = SecondaryKeyAction(stamp)
                    }
                    state!!.value = action
                }
                return handled
            }
            // When the Boolean state is true, every key not in KeySets.passthrough is reported as
            // consumed. When it is false, nothing is consumed.
            18 -> {
                if (state!!.value as Boolean) {
                    val passthrough = KeySets.passthrough
                    val key = androidx.compose.ui.input.key.a.a(event.keyCode)
                    handled = !passthrough.contains(KeyCode(key))
                }
                return handled
            }
            else -> {
                if (state!!.value as Boolean) {
                    val passthrough = KeySets.passthrough
                    val key = androidx.compose.ui.input.key.a.a(event.keyCode)
                    handled = !passthrough.contains(KeyCode(key))
                }
                return handled
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val variant = this.variant
        val state = this.state
        when (variant) {
            0 -> {
                val choice = p1 as ChoicePair
                // Stores second when useSecond is set, and first otherwise.
                state!!.value = if (choice.useSecond) choice.second else choice.first
                return Unit
            }
            1 -> {
                val list = p1 as List<*>?
                when (variant) {
                    1 -> {
                        if (state != null) {
                            state.value = list
                        }
                    }
                    else -> state!!.value = list
                }
                return Unit
            }
            2 -> {
                val configuration = p1 as Configuration
                // Stores a copy, so later changes to the passed Configuration object do not reach
                // the state.
                val copy = Configuration(configuration)
                val configurationLocal = AndroidCompositionLocals_androidKt.a
                state!!.value = copy
                return Unit
            }
            3 -> {
                onFocusChanged(p1 as FocusState)
                return Unit
            }
            4 -> {
                onImageState(p1 as ImageState)
                return Unit
            }
            5 -> {
                onFocusChanged(p1 as FocusState)
                return Unit
            }
            // Ignores its argument and always stores true.
            6 -> {
                state!!.value = true
                return Unit
            }
            7 -> {
                val text = p1 as String
                state!!.value = text
                return Unit
            }
            8 -> {
                onFocusChanged(p1 as FocusState)
                return Unit
            }
            9 -> {
                onFocusChanged(p1 as FocusState)
                return Unit
            }
            10 -> {
                val size = (p1 as PackedSize).packed
                // Only the first measured size is stored
                if (PackedSize.equalsPacked((state!!.value as PackedSize).packed, 0L)) {
                    state.value = PackedSize(size)
                }
                return Unit
            }
            11 -> {
                onImageState(p1 as ImageState)
                return Unit
            }
            12 -> {
                onFocusChanged(p1 as FocusState)
                return Unit
            }
            // Returns the Boolean from onKeyEvent instead of Unit.
            13 -> return onKeyEvent((p1 as KeyEventWrapper).event)
            14 -> {
                onFocusChanged(p1 as FocusState)
                return Unit
            }
            15 -> {
                val list = p1 as List<*>?
                when (variant) {
                    1 -> {
                        if (state != null) {
                            state.value = list
                        }
                    }
                    else -> state!!.value = list
                }
                return Unit
            }
            16 -> {
                val view = p1 as SubtitleView
                // The state must hold a list of Cue objects or null, and the whole list is passed
                // to the view.
                view.setCues(state!!.value as List<Cue>?)
                return Unit
            }
            17 -> {
                onFocusChanged(p1 as FocusState)
                return Unit
            }
            // Uses onKeyEvent's variant 18 branch, which consumes keys outside the passthrough set
            // while the Boolean state is true.
            18 -> return onKeyEvent((p1 as KeyEventWrapper).event)
            19 -> {
                onFocusChanged(p1 as FocusState)
                return Unit
            }
            else -> return onKeyEvent((p1 as KeyEventWrapper).event)
        }
    }
}
