// Stand-in for kotlinx.coroutines' CompletableDeferredImpl under the name the decompiled install()
// uses: a deferred completed once the DI container exists.
package concurrent

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

class StateHolder(active: Boolean) : CompletableDeferred<Any?> by CompletableDeferred() {
    /** The minified build's initParentJob: this deferred has no parent. */
    fun attachParent(parent: Job?) {
    }
}
