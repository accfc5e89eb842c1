package app.ui.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import app.navigation.AppNavigator

/** The app's navigator (app.locals.LocalAppNavigator) under the name the account screens use. */
val LocalAppNavigator: ProvidableCompositionLocal<AppNavigator> get() = app.locals.LocalAppNavigator
