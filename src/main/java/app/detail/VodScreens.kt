// A helper bucket the minifier merged under this name (app.detail.VodScreens). The screens the navigation graph
// calls on it are extensions in app/navigation/NavBridges.kt.
package app.detail

object VodScreens
