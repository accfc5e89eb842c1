/*
 * Supplies a new HomeViewModel, built with no arguments, on every call.
 */
package app.home4

internal object HomeViewModelFactory : Function0<HomeViewModel> {
    override fun invoke(): HomeViewModel {
        return HomeViewModel()
    }
}
