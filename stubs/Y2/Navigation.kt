// Stand-in for navigation-runtime classes under their minified names (R8 package Y2).
package Y2

typealias H_2 = androidx.navigation.NavHostController

typealias K_2 = androidx.navigation.NavOptions

typealias n_2 = androidx.navigation.NavBackStackEntry
