// A helper bucket the minifier merged under this name (app.display.ComposeUi). The screens the navigation graph
// calls on it are extensions in app/navigation/NavBridges.kt.
package app.display

object ComposeUi
