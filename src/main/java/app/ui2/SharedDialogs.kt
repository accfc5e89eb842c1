package app.ui2

import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.tv.material3.ListItem
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import app.locals.LocalAppNavigator
import app.navigation.ConfirmationDestination
import app.navigation.InputDestination
import app.navigation.PickerDestination
import app.ui.compose.ComposeUtils
import app.web.WebPage
import com.rtx.nextv.R

/*
 * The shared dialogs the navigator opens for an answer (AppNavigator.requestDialogResult, requestInput,
 * requestSourcesSelection): each keeps its answer, the cancelled one until the user gives another, and hands it to
 * the screen that asked when it leaves, under the request's id in that screen's saved state.
 */

/** The dialog's answer, handed to the entry that opened the dialog when the dialog leaves. */
@Composable
private fun <T> rememberAnswer(requestId: String, cancelled: T): MutableState<T> {
    val navController = LocalAppNavigator.current.navController
    val requester = remember { navController.previousBackStackEntry }
    val answer = remember { mutableStateOf(cancelled) }
    DisposableEffect(requestId) {
        onDispose { requester?.savedStateHandle?.set(requestId, answer.value) }
    }
    return answer
}

/** Focus for the dialog's first control, once it is placed. */
@Composable
internal fun rememberFirstFocus(): Modifier {
    val requester = remember { FocusRequester() }
    val placed = remember { mutableStateOf(false) }
    LaunchedEffect(placed.value) {
        if (placed.value) runCatching { requester.requestFocus() }
    }
    return Modifier.focusRequester(requester).onPlaced { placed.value = true }
}

@Composable
private fun DialogFrame(title: String, tag: String, content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize().testTag(tag), contentAlignment = Alignment.Center) {
        Surface(Modifier.width(560.dp), shape = MaterialTheme.shapes.medium) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(20.dp)) {
                Text(title, style = MaterialTheme.typography.headlineSmall)
                content()
            }
        }
    }
}

/** /dialog/confirmation: the title, the message and two buttons; Back answers Cancelled. */
@Composable
fun ConfirmationDialog(destination: ConfirmationDestination) {
    val navigator = LocalAppNavigator.current
    val answer = rememberAnswer<ConfirmResult>(destination.requestId, CancelledResult.INSTANCE)
    DialogFrame(destination.title, "Dialog.Confirmation") {
        Text(destination.message, style = MaterialTheme.typography.bodyMedium)
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            ComposeUtils.DialogButton(destination.positiveLabel, { answer.value = YesResult.INSTANCE; navigator.navigateUp() }, modifier = rememberFirstFocus())
            ComposeUtils.DialogButton(destination.negativeLabel, { answer.value = NoResult.INSTANCE; navigator.navigateUp() })
        }
    }
}

/** /dialog/input: a text field holding the value given, submitted as it stands (empty too); Back answers Cancelled. */
@Composable
fun InputDialog(destination: InputDestination) {
    val navigator = LocalAppNavigator.current
    val answer = rememberAnswer<Action>(destination.requestId, CancelledAction.INSTANCE)
    val text = remember { mutableStateOf(destination.value) }
    DialogFrame(destination.title, "Dialog.Input") {
        OutlinedTextField(text.value, { text.value = it }, rememberFirstFocus().fillMaxWidth().testTag("Dialog.Input.Text"), singleLine = true)
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            ComposeUtils.DialogButton(stringResource(android.R.string.ok), { answer.value = SubmitAction(text.value); navigator.navigateUp() })
            ComposeUtils.DialogButton(stringResource(R.string.cancel), { navigator.navigateUp() })
        }
    }
}

/** /dialog/picker: the values, the selected one first in focus; a press answers its index (StateResetAction), Back None. */
@Composable
fun PickerDialog(destination: PickerDestination) {
    val navigator = LocalAppNavigator.current
    val answer = rememberAnswer<Outcome>(destination.requestId, NoneOutcome.INSTANCE)
    val first = rememberFirstFocus()
    Box(Modifier.fillMaxSize().testTag("Dialog.Picker"), contentAlignment = Alignment.CenterStart) {
        LazyColumn(
            Modifier.fillMaxWidth(0.4f),
            contentPadding = PaddingValues(48.dp, 80.dp, 48.dp, 80.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            itemsIndexed(destination.values) { index, value ->
                @Suppress("UNCHECKED_CAST")
                val select = StateResetAction(index, answer as MutableState<SuccessOutcome>, navigator)
                ListItem(
                    selected = index == destination.selection,
                    onClick = select,
                    headlineContent = { Text(value.toString()) },
                    modifier = (if (index == maxOf(destination.selection, 0)) first else Modifier).testTag("Dialog.Picker.$index"),
                )
            }
        }
    }
}

/** /dialog/webview: the page, in a web view with JavaScript on. */
@Composable
fun WebViewScreen(page: WebPage) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                loadUrl(page.url)
            }
        },
        modifier = Modifier.fillMaxSize().testTag("Dialog.WebView"),
    )
}
