package app.vod.ui

import app.flow3.ViewStateHolder
import coil.compose.AsyncImagePainter

/** An image's state handed to the palette holder: its colours taken from the loaded image (ViewStateHolder.updatePalette). */
fun ViewStateHolder.onState(state: AsyncImagePainter.State) = updatePalette(state)
