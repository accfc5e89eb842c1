// Stand-in names: navigation's NavHostController and NavGraph under the names app/compose's ComposableContentLambda
// (kind 1, a navigation host's restart) takes them by (app.navigation.NavigationController, NavigationGraph).
package app.navigation

typealias NavigationController = androidx.navigation.NavHostController

typealias NavigationGraph = androidx.navigation.NavGraph
