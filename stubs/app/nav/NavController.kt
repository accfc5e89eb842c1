// Stand-in name: navigation-compose's NavHostController under the name app/flow2's restart lambdas take it by.
package app.nav

typealias NavController = androidx.navigation.NavHostController
