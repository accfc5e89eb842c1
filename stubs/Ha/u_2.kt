// Stand-in for kotlinx.coroutines.internal's MainDispatcherLoader under its minified name (Ha.u_2): its `dispatcher`
// (`a`), which Dispatchers.Main returns and R8 reads in its place, as animation/'s AnimationDriver moves a sync step's
// flow onto it.
package Ha

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object u_2 {
    /** MainDispatcherLoader.dispatcher (Dispatchers.Main) */
    @JvmField
    val a: MainCoroutineDispatcher = Dispatchers.Main
}
