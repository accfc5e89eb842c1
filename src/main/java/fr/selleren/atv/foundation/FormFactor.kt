package fr.selleren.atv.foundation

import android.content.Context
import android.content.res.Configuration
import app.injection.KodeinInjection
import org.kodein.di.direct
import org.kodein.di.instance

/** Whether the app runs on a touch screen rather than a TV (the rows then load without waiting). */
fun TvApplication.Companion.isTablet(): Boolean {
    val context = KodeinInjection.di.direct.instance<Context>()
    return context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK != Configuration.UI_MODE_TYPE_TELEVISION
}
