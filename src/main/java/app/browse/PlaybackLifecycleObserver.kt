/*
 * Reacts to lifecycle events for two kinds of screen, and the secondary constructor used picks the
 * kind. On ON_STOP both kinds set the shared stopped flag, stop the Player and keep what they need
 * to come back: kind 0 keeps the channel wrapper in the caller's ObjectRef, and kind 1 hands the
 * player snapshot to the view model. On ON_RESUME each kind restores only if a stop has already
 * happened, so the first resume after the observer is attached restores nothing. The Ref holders
 * belong to the caller, so their values outlive any one event. Every other event is ignored.
 */
package app.browse

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.display.PlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import player.media.Player
import kotlin.jvm.internal.Ref

// kind 0 observes a channel screen, kind 1 a player screen.
class PlaybackLifecycleObserver private constructor(
    private val kind: Int,
    private val target: Any,
    private val stopped: Ref.BooleanRef,
    private val extra: Any,
    private val controller: Player,
) : LifecycleEventObserver {

    /**
     * Kind 0: target is the channel view model and extra is the ObjectRef that holds the wrapper
     * saved at the last stop.
     */
    constructor(
        state: ChannelViewModel,
        alreadyStopped: Ref.BooleanRef,
        savedChannel: Ref.ObjectRef<WrapperHolder?>,
        controller: Player,
    ) : this(0, state, alreadyStopped, savedChannel, controller)

    /**
     * Kind 1: the flag comes first here, target is the coroutine scope and extra is the player
     * view model.
     */
    constructor(
        hasBeenStopped: Ref.BooleanRef,
        scope: CoroutineScope,
        viewModel: PlayerViewModel,
        controller: Player,
    ) : this(1, scope, hasBeenStopped, viewModel, controller)

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (kind) {
            0 -> {
                val state = target as ChannelViewModel
                @Suppress("UNCHECKED_CAST")
                val savedChannel = extra as Ref.ObjectRef<WrapperHolder?>
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // When the current option is anything but NoneMarker, each resume queues
                        // an ExplorerMarker in pendingOptions.
                        if (state.currentOption.value != NoneMarker.INSTANCE) {
                            state.pendingOptions.add(ExplorerMarker.INSTANCE)
                        }
                        // This observer never resets the flag, so after the first stop every later
                        // resume puts the saved wrapper back.
                        if (stopped.element) {
                            state.updateWrapper(savedChannel.element)
                        }
                    }
                    Lifecycle.Event.ON_STOP -> {
                        stopped.element = true
                        controller.stop()
                        // The wrapper must be read before the next line clears it, or null would
                        // be saved and later restored.
                        savedChannel.element = state.currentWrapper()
                        state.updateWrapper(null)
                    }
                    else -> {}
                }
            }
            else -> {
                val scope = target as CoroutineScope
                val viewModel = extra as PlayerViewModel
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        if (stopped.element) {
                            // Resuming playback is launched in the given scope, not run inside
                            // this callback.
                            scope.launch { viewModel.resumePlayback(controller) }
                        }
                    }
                    Lifecycle.Event.ON_STOP -> {
                        stopped.element = true
                        // The snapshot is read while the controller has not yet been stopped by
                        // the next line.
                        viewModel.savePlaybackState(controller.snapshot)
                        controller.stop()
                    }
                    else -> {}
                }
            }
        }
    }
}
