package app.search

import androidx.compose.runtime.MutableState

/** A search field's state: whether it holds the focus (app/ui2's ActionLambda, kind 4, sets it); written from it. */
class InputFieldState(@JvmField val hasFocus: MutableState<Boolean>)
