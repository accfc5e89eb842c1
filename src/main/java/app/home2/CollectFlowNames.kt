package app.home2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * The names CollectFlowCoroutine (the view model's repository's updates followed, the newest at a time) and
 * LoadDelayedCoroutine (a value of the view model's flow handled once it stays 1.5 seconds) read. No file holds them.
 */

/** A repository telling its updates. */
interface UpdatesRepository {
    fun updates(): Flow<Any?>
}

/** The view model's repository, read lazily. */
internal val HomeViewModel.repository: Lazy<UpdatesRepository>
    get() = throw UnsupportedOperationException("the Home view model's repository: no file holds it")

/** Each update turned into what the view model collects. */
class LatestTransform(arity: Int, completion: Continuation<*>?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, update: Any?): Unit =
        throw UnsupportedOperationException("a repository update's transform (LatestTransform): its body is not in the first commit")
}

/** The view model handed each transformed update. */
class HomeViewModelCollector(private val viewModel: HomeViewModel, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?): Unit =
        throw UnsupportedOperationException("a repository update's collector (HomeViewModelCollector): its body is not in the first commit")
}

/** The view model's flow LoadDelayedCoroutine waits on. */
internal val HomeViewModel.sharedImageLoader: Flow<Any?>
    get() = throw UnsupportedOperationException("the Home view model's sharedImageLoader: no file holds it")

/** The key LoadDelayedCoroutine drops repeated values by. */
object SeekBarComposables {
    val keySelector: (Any?) -> Any? =
        { throw UnsupportedOperationException("LoadDelayedCoroutine's key (SeekBarComposables.keySelector): its body is not in the first commit") }
}

/** The view model handed each value LoadDelayedCoroutine loads, on Main. */
class HomeViewModelBlock(private val viewModel: HomeViewModel, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?): Unit =
        throw UnsupportedOperationException("a loaded value's handler (HomeViewModelBlock): its body is not in the first commit")
}
