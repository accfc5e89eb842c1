/*
 * Produces a QR image for the caller's media state. QrDrawableLoader renders it from the given
 * size, color, screen context and style, and the resulting drawable becomes the data of an image
 * request whose built value replaces the state's value.
 */
package app.ui.actions

import android.content.Context
import android.graphics.drawable.Drawable
import app.content.MediaState
import app.coroutines.withDispatcher
import app.dispatch.CoroutineDispatchers
import app.image.ImageRequestBuilder
import app.qr.QrContent
import app.screen.ScreenContext

class LogoLoaderState(
    private val qrSize: Int,
    private val qrColor: Long,
    private val context: Context,
    private val coroutineDispatchers: ScreenContext,
    private val qrStyle: QrContent
): suspend (MediaState) -> Unit {
    override suspend fun invoke(qrImage: MediaState) {
        // The QR drawable is built on the IO dispatcher, then published as an image request.
        val drawable = withDispatcher(
            CoroutineDispatchers.io,
            QrDrawableLoader(qrSize, qrColor, context, coroutineDispatchers, qrStyle)
        ) as Drawable
        val request = ImageRequestBuilder(context)
        request.data = drawable
        qrImage.value = request.build()
    }
}
