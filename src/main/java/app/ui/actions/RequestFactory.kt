package app.ui.actions

import android.content.Context
import app.qr.scope.RequestScope
import app.ui3.Client

/** QrVectorOptionsConfigurer as BuildRequest (Java) names it. */
class RequestFactory(logoRes: Int, colors: Client, context: Context, logoTint: Long) :
    (RequestScope) -> Unit by QrVectorOptionsConfigurer(logoRes, colors, context, logoTint)
