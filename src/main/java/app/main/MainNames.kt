package app.main

import androidx.compose.runtime.State

/*
 * The main screen's view model as app/ui2's ContentLambda (the tabs' host) reads it, and the derived value it makes of
 * it for the guide; written from it. The derived value's body is not in the first commit, so it throws.
 */

interface MainViewModel {
    /** Whether the main screen is loading (a Boolean). */
    val loading: State<*>
}

class MainDerivedValue(@JvmField val viewModel: MainViewModel, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("MainDerivedValue: its body is not in the first commit")
}
