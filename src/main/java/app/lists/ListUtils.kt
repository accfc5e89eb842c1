// A helper bucket the minifier merged under this name (app.lists.ListUtils). The screens the navigation graph
// calls on it are extensions in app/navigation/NavBridges.kt.
package app.lists

object ListUtils
