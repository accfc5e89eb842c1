// lifecycle's empty CreationExtras under the name app/ui4's ScreenLambda reads them by (app.lifecycle.extras.EmptyExtras).
package app.lifecycle.extras

object EmptyExtras {
    val instance: androidx.lifecycle.viewmodel.CreationExtras get() = androidx.lifecycle.viewmodel.CreationExtras.Empty
}
