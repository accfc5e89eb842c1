package app.drawer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.home2.HomeGroup

/** A group's entry of Home's drawer, with the selected group's state; pressed, it calls [onClick]. */
@Composable
fun HomeGroupItem(group: HomeGroup, selectedState: State<*>, onClick: () -> Unit): Unit =
    throw UnsupportedOperationException("a drawer group's entry (HomeGroupItem): its body is not in the first commit")
