package app.ui.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/** The settings' option row (app/settings/screen's OptionSelector) over a [state] holding the selected option. */
private val optionSelector: @Composable (Modifier, MutableState<Any?>, List<Any?>, (Any?) -> Any?) -> Unit =
    { modifier, state, options, label ->
        app.settings.screen.OptionSelector(options, state.value, { label(it) as String }, { state.value = it }, modifier)
    }

/** A composable lambda as the function taking the composer and the change flags; cast without Kotlin's arity check. */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(lambda: Any): T = lambda as T

/**
 * The helper bucket ComposableDispatcher calls six composables on: a header, a footer, a banner, a dialog's content,
 * a menu and a default content. The first commit holds only their calls (no argument), and no built screen plays
 * their role, so they show nothing. PlayerScreenKt (lowered Java) calls two more on it: invalidApplier and
 * OptionSelector.
 */
object ComposeUtils {
    @Composable
    fun HeaderContent() {
    }

    @Composable
    fun FooterContent() {
    }

    @Composable
    fun BannerContent() {
    }

    @Composable
    fun DialogContent() {
    }

    @Composable
    fun MenuContent() {
    }

    @Composable
    fun DefaultContent() {
    }

    /** invalidApplier(): a layout node emitted under another applier than the UI's. */
    @JvmStatic
    fun invalidApplier() {
        U6.U0_2.K0()
    }

    /**
     * The option row of [options] over [modifier], [state] the selected one and [label] each one's text, with the
     * lowered code's composer. The first commit passes null and false for [extra] and [flag], whose role it does not
     * hold, so they are not read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun OptionSelector(
        modifier: Modifier, state: MutableState<*>, options: List<*>, label: Function1<*, *>, extra: Any?, flag: Boolean,
        composer: app.content.Composer, changed: Int,
    ) = unchecked<(Modifier, MutableState<Any?>, List<Any?>, (Any?) -> Any?, Composer, Int) -> Unit>(optionSelector)(
        modifier, state as MutableState<Any?>, options as List<Any?>, label as (Any?) -> Any?, composer.real(), 0,
    )
}
