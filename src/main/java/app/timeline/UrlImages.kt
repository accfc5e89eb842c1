package app.timeline

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.tv.material3.MaterialTheme
import app.net.HttpUrl
import app.ui.actions.LogoLoaderState
import app.ui3.Client
import io.ktor.http.Url

/**
 * The QR code of [url] with the drawable [fallbackRes] as its logo (untinted), in the theme's colours, as an image
 * request (LogoLoaderState, built off the main thread); null until it is built.
 */
@Composable
fun rememberUrlImage(url: String, fallbackRes: Int): State<Any?> {
    val context = LocalContext.current
    val colors = Client(MaterialTheme.colorScheme)
    return produceState<Any?>(null, url, fallbackRes) {
        LogoLoaderState(fallbackRes, Color.Unspecified.value.toLong(), context, colors, HttpUrl(Url(url))).invoke(this)
    }
}
