package app.ui.listeners

import androidx.compose.runtime.ProvidableCompositionLocal
import app.settings.navigation.OnDoneListener
import app.settings.navigation.RouteLocals

/** The settings page's OnDoneListener, provided by the settings screen (RouteLocals.routeLocal). */
@Suppress("UNCHECKED_CAST")
val LocalOnDoneListener: ProvidableCompositionLocal<OnDoneListener>
    get() = RouteLocals.routeLocal.local as ProvidableCompositionLocal<OnDoneListener>
