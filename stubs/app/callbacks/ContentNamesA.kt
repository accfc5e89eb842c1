// Stand-in written from app/epg/ui2's ComposeContentLambda (cases 10 and 11): a list item's click (app.callbacks.Z_2,
// kind 22 over a navigation controller and an app.domain.entities.U1_2, kind 23 over a coroutine scope and a state).
// Its bodies are app/callbacks' SwitchLambda's kinds 22 and 23 (the same R8-merged class; out, as its case 9 reads a
// private member of Compose ui), which hand on to a destination and a launched block no file holds
// (app.navigation.E_2, N6.p_2): they throw.
package app.callbacks

class Z_2(@JvmField val kind: Int, @JvmField val receiver: Any?, @JvmField val payload: Any?) : () -> Unit {
    override fun invoke(): Unit =
        throw UnsupportedOperationException("app.callbacks.Z_2 kind $kind: its destination or launched block is not in the first commit")
}
