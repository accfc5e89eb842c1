package app.home2

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

// Draws nothing for the given image state.
val SubcomposeImageContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State) -> Unit = {}
