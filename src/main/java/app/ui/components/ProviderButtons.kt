package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** The helpers the sign-in's provider panel calls under this merged name. */
object CoroutineUtils {
    /** A sign-in provider's image ([icon], an image request; nothing while it is null), scaled by [contentScale]. */
    @Composable
    fun ProviderButton(modifier: Modifier, icon: Any?, contentScale: ContentScale) {
        AsyncImage(model = icon, contentDescription = null, modifier = modifier, contentScale = contentScale)
    }
}
