/*
 * Creates a new HomeViewModel on each call, passing keepAlive before count.
 */
package app.home2

import kotlin.jvm.internal.Lambda

class ViewModelFactory(
    val count: Int,
    val keepAlive: Boolean,
) : Lambda<HomeViewModel>(0), () -> HomeViewModel {
    override fun invoke(): HomeViewModel {
        return HomeViewModel(keepAlive, count)
    }
}
