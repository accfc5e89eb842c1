// Two rows of a title's options list that app/ui/lambda's LazyColumnContentLambda makes as app/flow's
// SettingsCardLambda, by constructors the readable class doesn't have (the lowered lambda's captures, in an order that
// tells the two apart): written from it, as functions of that name giving the row as a lazy item's content. The
// visibility row ("visiblity": the item first) is the readable SettingsCardLambda's kind 1 (the title hidden or shown
// again), its colors TV Material's defaults, its scope the task scope given (the navigator it is given it doesn't
// read); the favourite row ("fav": the navigator first) is in no file of the first commit, so it throws.
package app.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.tv.material3.ListItemDefaults
import app.content.StateHolder2
import app.domain.entities.MediaItem
import app.guide.LazyItemScope
import app.navigation.AppNavigator
import app.tasks.TaskScope

/** The visibility row of [item], toggled through [tasks] on what [state] holds. */
@Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SettingsCardLambda(item: MediaItem, navigator: AppNavigator, tasks: TaskScope, state: StateHolder2): @Composable LazyItemScope.() -> Unit =
    { SettingsCardLambda(1, item, ListItemDefaults.colors(), tasks, state as State<MediaItem>)() }

/** The favourite row of [item]. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SettingsCardLambda(navigator: AppNavigator, tasks: TaskScope, item: MediaItem, state: StateHolder2): @Composable LazyItemScope.() -> Unit =
    { throw UnsupportedOperationException("SettingsCardLambda's favourite row: its body is not in the first commit") }
