package app.ui.state

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import java.io.Serializable

/** A list item's key: the id of what it shows, as text (a list's keys are kept in a Bundle), so a moved item keeps its state. */
data class ItemKey(val id: String) : Serializable {
    constructor(id: Any) : this(id.toString())
}

/** Dims what shows while [busy] holds, as an action on it runs. */
fun Modifier.bindState(busy: MutableState<Boolean>): Modifier = alpha(if (busy.value) 0.5f else 1f)
