package app.rows

import androidx.compose.runtime.mutableStateOf
import app.flow3.ItemsState

/** Home's rows as app/home4's loadHome collects them: the latest featured rows, each with its focus requester. */
class HomeRowsHolder {
    val rows = mutableStateOf(ItemsState(emptyList()))
}
