package app.nav

/**
 * The idle navigation state, which app/dispatch's StateProvider (kind 2) resets its state to (IdleState.instance).
 * Written from it; no file of the first commit names the state's other values.
 */
class IdleState private constructor() {
    companion object {
        @JvmField
        val instance = IdleState()
    }
}
