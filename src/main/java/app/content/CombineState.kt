package app.content

import app.epg.EpgRepository
import app.home3.RefreshRequest

/**
 * Action chosen by kind, run on target: kind 22 asks the repository for a content refresh.
 */
class CombineState(private val target: Any, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            22 -> (target as EpgRepository).refreshRequests.tryEmit(RefreshRequest())
        }
    }

}
