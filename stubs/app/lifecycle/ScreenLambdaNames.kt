// lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under the name app/ui4's ScreenLambda reads it by
// (app.lifecycle.ViewModelOwners.current), with the lowered code's composer.
package app.lifecycle

import androidx.lifecycle.ViewModelStoreOwner

object ViewModelOwners {
    fun current(composer: app.content.Composer): ViewModelStoreOwner? =
        app.channels.ui.LocalViewModelStoreOwner.getCurrent(composer.real())
}
