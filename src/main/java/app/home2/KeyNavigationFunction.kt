package app.home2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import app.ui.RightPaneTab
import coil.compose.AsyncImagePainter.State as CardEvent
import kotlin.jvm.functions.Function1

class KeyNavigationFunction(
	val selection: MutableState<Any?>,
	val pending: MutableState<Any?>,
		val kind: Int
) : Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any? = when (kind) {
		0 -> {p1 as CardEvent
	val isFocus = p1 is CardEvent.Success

	// Selection holds a Boolean here: true only once the image has loaded.
	selection.value = isFocus
	when (p1) {
		// No image or a load under way drops the pending painter; a failed load keeps the error's painter.
		CardEvent.Empty, is CardEvent.Loading -> pending.value = null
		is CardEvent.Success -> {}
		is CardEvent.Error -> pending.value = p1.painter
	}
	Unit}
		else -> {p1 as KeyEvent
				// Keys act only on release and only while pending holds false; pending must hold a
				// Boolean here or the cast fails.
				if (!(pending.value as Boolean) && p1.type == KeyEventType.KeyUp) {

							val key = p1.key

							if (key == Key.DirectionLeft) {
								// step to the previous tab, staying on the first one
								(selection.value as Enum<*>).let {
									if (it.ordinal == 0)
										null
									else
										RightPaneTab.values().getOrNull(it.ordinal - 1)
								}?.also { selection.value = it }
							} else if (key == Key.DirectionRight) {
								(selection.value as Enum<*>).let { RightPaneTab.values().getOrNull(it.ordinal + 1) }?.also { selection.value = it }
							}

				}
			// Returning false leaves the key event unconsumed.
			false
		}
	}
}
