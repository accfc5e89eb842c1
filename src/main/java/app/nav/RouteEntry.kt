package app.nav

/** An entry of the navigation's back stack, as NavHost filters them by navigator: navigation's NavBackStackEntry. */
typealias RouteEntry = androidx.navigation.NavBackStackEntry
