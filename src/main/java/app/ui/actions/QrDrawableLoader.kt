package app.ui.actions

import android.content.Context
import app.qr.QrContent
import app.screen.ScreenContext

/** The QR code drawable's builder (BuildRequest) as LogoLoaderState names it, before its coroutine starts. */
fun QrDrawableLoader(logoRes: Int, logoTint: Long, context: Context, colors: ScreenContext, text: QrContent) =
    BuildRequest(logoRes, logoTint, context, colors, text, null)
