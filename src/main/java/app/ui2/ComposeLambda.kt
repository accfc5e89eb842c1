/*
 * A single two-argument function object whose behaviour depends on switchId. Ids 0 to 2 render
 * Compose UI: a titled dialog, a key-filtered selectable list, or a key-driven panel. Any other id
 * parses the extended timestamp extra field of a zip entry into three reference holders. The four
 * constructor values are cast according to that id, so the caller must pass them in the order that
 * id expects.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.SurfaceDefaults
import app.ui.common.DismissAction
import app.ui.dialog.TitledDialog
import app.ui.keys.KeyFilterMode
import app.ui.keys.RemoteKey
import app.ui.keys.handlePanelKey
import app.ui.list.selectableItems
import app.ui.panel.PanelContent
import app.ui.panel.describeState
import app.ui.system.SystemBars
import app.ui.system.SystemBarsConfig
import app.ui.system.rememberSystemBarsConfig
import fr.selleren.atv.modifiers.filterKeys
import java.io.IOException
import kotlin.jvm.internal.Ref
import okio.BufferedSource

/**
 * The meaning of each field depends on switchId. For 0 they are title, state, transform and
 * dismiss callback. For 1 they are items, selection, select callback and dismiss callback. For any
 * other id they are either panel state, key state, selection and action, or a BufferedSource and
 * three Ref holders.
 */
class ComposeLambda(
        val first: Any?,
        val second: Any?,
        val third: Any?,
        val fourth: Any?,
        val switchId: Int,
) : (Any?, Any?) -> Unit {

    /**
     * Reorders the arguments for switchId 1, which reads items first and onDismiss fourth.
     */
    constructor(
            onDismiss: () -> Unit,
            selection: MutableState<*>,
            onSelect: (Any?) -> Unit,
            items: State<*>,
    ) : this(items, selection, onSelect, onDismiss, 1)

    // A composable lambda is called with the composer and the change flags.
    private val content: @Composable () -> Unit = { renderContent() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(firstArg: Any?, secondArg: Any?) {
        when (switchId) {
            // Ids 0 to 2 pass the composer and the flags, converted to Int, on to the content
            // lambda.
            0, 1, 2 -> (content as (Any?, Any?) -> Unit).invoke(firstArg, (secondArg as Number).toInt())
            else -> {
                // Any other id parses one zip extra field. firstArg is its header id and secondArg
                // its data size in bytes.
                val headerId = (firstArg as Number).toInt()
                val dataSize = (secondArg as Number).toLong()
                // 21589 (0x5455) is the extended timestamp extra field.
                if (headerId == 21589) {
                    // The required byte count is 1 for the flags byte plus 4 for each timestamp
                    // present. For flags 5 (modified and created) it reaches 5 here, and the check
                    // below needs 9.
                    var requiredSize = 1L
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val source = first as BufferedSource
                    val flags = source.readByte().toInt()
                    val hasModifiedAt = (flags and 1) == 1
                    val hasAccessedAt = (flags and 2) == 2
                    val hasCreatedAt = (flags and 4) == 4
                    if (hasModifiedAt) {
                        requiredSize = 5L
                    }
                    if (hasAccessedAt) {
                        requiredSize += 4L
                    }
                    if (dataSize < (if (hasCreatedAt) requiredSize + 4L else requiredSize)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Each timestamp is a little-endian 32-bit seconds value, multiplied by 1000
                    // to give milliseconds. They are read in the order modified, accessed,
                    // created. Other header ids are skipped without reading.
                    if (hasModifiedAt) {
                        (second as Ref.ObjectRef<Long?>).element = source.readIntLe() * 1000L
                    }
                    if (hasAccessedAt) {
                        (third as Ref.ObjectRef<Long?>).element = source.readIntLe() * 1000L
                    }
                    if (hasCreatedAt) {
                        (fourth as Ref.ObjectRef<Long?>).element = source.readIntLe() * 1000L
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun renderContent() {
        // Id 0 shows a titled dialog, id 1 a key-filtered list, and any other id a panel.
        when (switchId) {
            0 -> {
                val title = first as String
                val state = second as State<*>
                val transform = third as (Any?) -> Any?
                val onDismiss = fourth as () -> Unit
                SystemBars(SystemBarsConfig(true))
                // The derived value is recomputed when state's value changes. Because it is
                // remembered without keys, it keeps the transform captured on first composition.
                val derived = remember { derivedStateOf { transform(state.value) } }
                TitledDialog(
                        title,
                        { DerivedStateContent(derived) },
                        { DismissAction(onDismiss) },
                )
            }

            1 -> {
                val items = first as State<*>
                val selection = second as MutableState<*>
                val onSelect = third as (Any?) -> Unit
                val onDismiss = fourth as () -> Unit
                SystemBars(rememberSystemBarsConfig())
                val listState = rememberLazyListState()
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
                    // onFiltered ignores both arguments and only calls onDismiss. It and the list
                    // content are rebuilt only when their remember keys change.
                    val onFiltered: suspend (Any?, Any?) -> Unit = remember(onDismiss) { { _, _ -> onDismiss() } }
                    val listContent: LazyListScope.() -> Unit =
                            remember(selection, onSelect) { { selectableItems(items, selection, onSelect) } }
                    // The list fills the full width and 30% of the height, with 48 dp side
                    // padding, 80 dp top and bottom padding, and 16 dp between items.
                    LazyColumn(
                            modifier = Modifier.fillMaxWidth()
                                    .fillMaxHeight(0.3f)
                                    .filterKeys(true, KeyFilterMode.BlockFiltered, setOf(RemoteKey.Blocked), onFiltered),
                            state = listState,
                            contentPadding = PaddingValues(48.dp, 80.dp, 48.dp, 80.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            content = listContent,
                    )
                }
            }

            else -> {
                val context = LocalContext.current
                val state = first as MutableState<*>
                // status is recomputed from the state's value through describeState, using the
                // current context.
                val status = remember { derivedStateOf { describeState(context, state.value) } }
                val keyState = second as MutableState<*>
                val onKey: (KeyEvent) -> Boolean = remember { { event -> handlePanelKey(keyState, event) } }
                val selection = third as MutableState<*>
                val onAction = fourth as (Any?, Any?) -> Unit
                Box(Modifier.fillMaxSize().onKeyEvent(onKey), contentAlignment = Alignment.Center) {
                    // The panel is full width and 40% of the height, centred by the surrounding
                    // box, which also handles key events.
                    Surface(
                            modifier = Modifier.fillMaxWidth().fillMaxHeight(0.4f),
                            tonalElevation = 0.dp,
                            shape = MaterialTheme.shapes.extraSmall,
                            colors = SurfaceDefaults.colors(containerColor = MaterialTheme.colorScheme.surface),
                            border = null,
                    ) {
                        PanelContent(context, status, selection, state, onAction)
                    }
                }
            }
        }
    }
}
