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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.tv.material3.Button
import androidx.tv.material3.Icon
import androidx.tv.material3.IconButton
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import app.domain.entities.ContentType
import app.domain.entities.LatestGroup
import app.home2.CardRow
import app.ui.compose.test
import app.vod.ui.CardItem
import com.rtx.nextv.R

/**
 * The Search tab's body: the voice search's microphone and the query field, the filters (duplicates, then each
 * playlist, a check on those switched on) and the rows found, channels, movies then series. A spoken query
 * replaces the typed one.
 */
@Composable
fun SearchPage(modifier: Modifier = Modifier) {
    val model: MapListConverter = viewModel()
    LaunchedEffect(model) { LoadRowsCoroutine(model)(this) }
    val query by model.query.collectAsState()
    val options by model.options.collectAsState()
    val rows by model.rows.collectAsState()
    val context = LocalContext.current
    val listener = remember(model) { SpeechRecognitionListener { text: Any? -> model.query.value = text as String } }
    val recognizer = remember { SpeechRecognizer.createSpeechRecognizer(context) }
    DisposableEffect(recognizer) {
        recognizer.setRecognitionListener(listener)
        onDispose { recognizer.destroy() }
    }
    val listening = listener.isListening.value as Boolean
    LazyColumn(modifier.fillMaxSize().test("Search"), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        item("SearchBar") {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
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
                Box(
                    Modifier.weight(1f).height(48.dp).border(1.dp, MaterialTheme.colorScheme.border, RoundedCornerShape(24.dp)),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    if (query.isBlank()) {
                        Text(stringResource(R.string.search_hint), Modifier.padding(start = 20.dp), style = MaterialTheme.typography.titleMedium)
                    }
                    BasicTextField(
                        value = query,
                        onValueChange = remember(model) { QueryChangeHandler(model) },
                        modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth().test("Search.Query"),
                        textStyle = MaterialTheme.typography.titleSmall.copy(color = MaterialTheme.colorScheme.onSurface),
                        keyboardOptions = KeyboardOptions(autoCorrectEnabled = false, imeAction = ImeAction.Done),
                        singleLine = true,
                        cursorBrush = SolidColor(MaterialTheme.colorScheme.onSurface),
                    )
                }
            }
        }
        item("Filters") {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (option in options) {
                    val tag = LabelSelector.DUPLICATES(option)
                    Button(onClick = { model.toggle(option) }, modifier = Modifier.test("Search.Filter.$tag")) {
                        messageIcon(option)()
                        messageTitle(option)()
                    }
                }
            }
        }
        items(rows, key = LabelSelector.ROW) { row ->
            CardRow(row.id, row.localizedName, row.type, row.cards.map { it as CardItem }, LatestGroup(ContentType.Live))
        }
    }
}
