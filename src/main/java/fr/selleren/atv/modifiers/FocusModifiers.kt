package fr.selleren.atv.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.input.KeyPropagationMode

/*
 * The key handler modifier (KeyModifiers.onKeys) under the name app/dispatch's ComposeLambdaWrapper applies it by: its
 * keys come boxed as graphics.ColorValue (Compose's Color, the renaming's reading of the Key box), each a key's packed
 * code, as ui/components' SurfaceContent hands them.
 */
object FocusModifiers {
    @Suppress("UNCHECKED_CAST")
    fun handleFocus(modifier: Modifier, enabled: Boolean, mode: KeyPropagationMode, keys: Set<*>, handler: Any): Modifier =
        KeyModifiers.onKeys(
            modifier, enabled, mode, keys.mapTo(HashSet()) { (it as Color).value.toLong() },
            handler as suspend (v0.a, Boolean) -> Unit,
        )
}
