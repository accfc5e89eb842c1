package app.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.navigation.AppNavigator

/** The app's navigator, provided by TvApp around the navigation host. */
val LocalAppNavigator: ProvidableCompositionLocal<AppNavigator> =
    staticCompositionLocalOf { error("No AppNavigator: the screens are shown inside TvApp") }

/** The same local under the name the player screens use. */
val LocalNavigator: ProvidableCompositionLocal<AppNavigator> get() = LocalAppNavigator
