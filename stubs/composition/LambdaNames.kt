// The Compose runtime's ComposableLambdaImpl and its Composer.Empty marker under more names the decompiler left in
// composable singletons (app/timeline's SettingsPreset*, app/display's UiDefaults): each lambda is a0.p_2.
package composition

import androidx.compose.runtime.Composer

/** `new ComposableLambdaHolder(key, block, tracked)`. */
class ComposableLambdaHolder(key: Int, block: Any, tracked: Boolean) : a0.p_2(key, block, tracked)

/** `new Style(key, block, tracked)`. */
class Style(key: Int, block: Any, tracked: Boolean) : a0.p_2(key, block, tracked)

object ComposerDefaults {
    @JvmField
    val empty: Any = Composer.Empty
}

object ComposeEmpty {
    @JvmField
    val DEFAULT: Any = Composer.Empty
}
