package app.state

/** What a screen holds and lets go of when it is done with it (app/ui2's ReceiverInvokeAction releases it). */
interface Releasable {
    fun release()
}
