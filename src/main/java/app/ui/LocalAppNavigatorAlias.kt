package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import app.navigation.AppNavigator

/** The app's navigator (app.locals.LocalAppNavigator) under the name the groups screens use. */
val LocalAppNavigator: ProvidableCompositionLocal<AppNavigator> get() = app.locals.LocalAppNavigator
