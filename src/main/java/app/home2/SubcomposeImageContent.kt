package app.home2

import androidx.compose.runtime.Composable
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

// Draws nothing for the given image state.
val SubcomposeImageContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State) -> Unit = {}
