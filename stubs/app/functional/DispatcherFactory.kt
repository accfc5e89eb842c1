// Stand-in for kotlinx.coroutines' MainDispatcherLoader under the name the minified build gave it
// (app.functional.DispatcherFactory): its loaded dispatcher, the main one, under its minified name.
package app.functional

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object DispatcherFactory {
    /** MainDispatcherLoader.dispatcher: Dispatchers.Main */
    @JvmField
    val a: MainCoroutineDispatcher = Dispatchers.Main

    /** The same, under the name app/display's StateLoadCoroutine reads it by. */
    @JvmField
    val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
}
