// Stand-in name: the navigation controller app/navigation's AppNavigator is made from (Y2.H_2), under the name app/ui4's
// ComposeLambda takes it by (navhost.NavigationController).
package navhost

typealias NavigationController = Y2.H_2
