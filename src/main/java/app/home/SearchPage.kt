/*
 * Builds the Search tab as a lazy column backed by a MapListConverter view model. A load coroutine
 * starts once per model, and the model's query, filter options and found rows are collected as
 * Compose state. A platform speech recognizer writes what it hears back into the model's query,
 * and the field shows it from there. The listener's listening flag decides whether the mic button
 * starts or stops the recognizer. Filter buttons toggle options through the model, and each found
 * row becomes a CardRow.
 */
package app.home

import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.tv.material3.Button
import androidx.tv.material3.Icon
import androidx.tv.material3.IconButton
import androidx.tv.material3.MaterialTheme
import app.domain.entities.ContentType
import app.domain.entities.LatestGroup
import app.home2.CardRow
import app.ui.compose.test
import app.vod.ui.CardItem

/**
 * The Search tab's body: the voice search's microphone and the query field, the filters (duplicates, then each
 * playlist, a check on those switched on) and the rows found, channels, movies then series. A spoken query
 * replaces the typed one.
 */
@Composable
fun SearchPage(modifier: Modifier = Modifier) {
    val model: MapListConverter = viewModel()
    // Keyed on the model, so the load runs once per model instance and is cancelled when the page
    // leaves composition.
    LaunchedEffect(model) { LoadRowsCoroutine(model)(this) }
    // The field shows queryState, which follows the model's query: a typed edit and a spoken query alike.
    val queryState = remember(model) { mutableStateOf(model.query.value) }
    // Copies every later query value into the field's state. Text set by speech or by the field
    // itself reaches the field through this one path.
    LaunchedEffect(model) { model.query.collect { queryState.value = it } }
    val options by model.options.collectAsState()
    val rows by model.rows.collectAsState()
    val context = LocalContext.current
    // Remembered per model. Each recognized result overwrites model.query, so a spoken query
    // replaces whatever was typed.
    val listener = remember(model) { SpeechRecognitionListener { text: Any? -> model.query.value = text as String } }
    val recognizer = remember { SpeechRecognizer.createSpeechRecognizer(context) }
    // Attaches the listener once, and destroys the recognizer when the page leaves composition, so
    // the recognizer is not used after that.
    DisposableEffect(recognizer) {
        recognizer.setRecognitionListener(listener)
        onDispose { recognizer.destroy() }
    }
    // Read at composition. It both tints the mic and picks stop or start in the button's click
    // handler.
    val listening = listener.isListening.value as Boolean
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val interactionSource = remember { MutableInteractionSource() }
    // The query field is app/home's searchBarContent; its box carries the field's tag and focus.
    val queryFocused by interactionSource.collectIsFocusedAsState()
    // Remembered on the model and keyboard controller, so the field's content is rebuilt only when
    // one of those changes, not on every recomposition.
    val queryField = remember(model, keyboardController) {
        searchBarContent(focusRequester, keyboardController, model, interactionSource, queryState)
    }
    LazyColumn(modifier.fillMaxSize().test("Search"), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        item("SearchBar") {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // The click uses the listening value from the last composition. Free-form language
                // model is requested for dictation-style queries.
                IconButton(
                    onClick = {
                        if (listening) recognizer.stopListening()
                        else recognizer.startListening(
                            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM),
                        )
                    },
                    modifier = Modifier.test("Search.Voice"),
                ) {
                    Icon(Icons.Filled.Mic, contentDescription = null, tint = if (listening) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface)
                }
                // The box's focused semantics mirror the interaction source's focus, so the
                // query's tag reports focus even though focus sits inside searchBarContent.
                Box(
                    Modifier.weight(1f).height(48.dp).border(1.dp, MaterialTheme.colorScheme.border, RoundedCornerShape(24.dp))
                        .semantics { focused = queryFocused }.test("Search.Query"),
                    contentAlignment = Alignment.CenterStart,
                    content = queryField,
                )
            }
        }
        item("Filters") {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (option in options) {
                    val tag = LabelSelector.DUPLICATES(option)
                    Button(onClick = { model.toggle(option) }, modifier = Modifier.test("Search.Filter.$tag")) {
                        // messageIcon and messageTitle each return a composable for the option,
                        // invoked here in place as the button's content.
                        messageIcon(option)()
                        messageTitle(option)()
                    }
                }
            }
        }
        // Rows are keyed by LabelSelector.ROW, keeping item identity across list updates.
        // LazyColumn throws if two rows produce the same key.
        items(rows, key = LabelSelector.ROW) { row ->
            CardRow(row.id, row.localizedName, row.type, row.cards.map { it as CardItem }, LatestGroup(ContentType.Live))
        }
    }
}
