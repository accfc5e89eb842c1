package app.ui.epgdetail

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavBackStackEntry
import app.ui.actions.NavigationHelper
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import app.billing.ProviderSource
import app.domain.entities.CategoryKey
import app.domain.entities.Channel
import app.domain.entities.Epg
import app.domain.entities.Replay
import app.flow3.ItemsState
import app.locals.LocalAppNavigator
import app.navigation.AppNavigator
import app.navigation.PririVelDestination
import coil.compose.AsyncImagePainter
import domain.download.DateFormatter
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

/*
 * /dialog/epg: the guide's programme dialog (ProgramDetailLayout), its watch options the channels that can replay the
 * programme (stateUpdateCoroutine); one chosen answers the guide with the replay, which plays it.
 */

@Composable
fun ProgramDialog(destination: PririVelDestination) {
    val navigator = LocalAppNavigator.current
    val program = destination.epg
    val channel = destination.channel
    // The guide asks under the id it keeps in its own saved state (AppNavigator.requestWebResult), and has the answer
    // there when the dialog leaves: the replay once an option is chosen (openReplay), else none.
    val requester = remember { navigator.navController.previousBackStackEntry }
    val selected = remember { mutableStateOf(false) }
    DisposableEffect(Unit) {
        onDispose { if (!selected.value) requester.answer(ClassTypeNone) }
    }
    val viewModel = remember { ProgramViewModel() }
    @Suppress("UNCHECKED_CAST")
    val options = produceState<Any?>(ItemsState(emptyList()), channel, program) { stateUpdateCoroutine(channel, program) } as MutableState<ItemsState>
    val listState = rememberLazyListState()
    val rowFocus = remember { mutableStateOf(false) }
    val formatter = remember { DateFormatter(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)).withZone(TimeZone.currentSystemDefault()) }
    LaunchedEffect(options.value) {
        focusEpgActionJob(listState, mutableStateOf(options.value.isNotEmpty()), options)
    }
    Box(Modifier.testTag("Dialog.Epg")) {
        ProgramDetailLayout(viewModel, program, channel, listState, formatter, emptyList(), options, rowFocus, navigator, selected)
    }
}

/** The answer as the guide reads it back (pririvel.flow.DialogStateCollector's kind 3): its class, and a replay's programme and channel. */
internal fun PririVelResult.toBundle(): Bundle = when (this) {
    is ClassTypeResult -> bundleOf(
        "java_clazz" to ClassTypeResult::class.java,
        "epg" to NavigationHelper.epgToBundle(replay().epg),
        "channel" to NavigationHelper.channelToBundle(replay().channel),
    )
    else -> bundleOf("java_clazz" to ClassTypeNone::class.java)
}

/** The dialog's backdrop colour: the channel logo's average colour once it has loaded. */
class ProgramViewModel {
    private val color = mutableStateOf(Color.DarkGray)

    val backgroundColor: Color get() = color.value

    fun onLogoLoaded(state: AsyncImagePainter.State) {
        val bitmap = ((state as? AsyncImagePainter.State.Success)?.result?.drawable as? BitmapDrawable)?.bitmap ?: return
        color.value = Color(Bitmap.createScaledBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, false), 1, 1, true).getPixel(0, 0))
    }
}

/** A watch option chosen: the dialog leaves, answering the replay of [program] on [channel]. */
fun AppNavigator.openReplay(program: Epg, channel: Channel, selected: MutableState<Boolean>) {
    selected.value = true
    navController.previousBackStackEntry.answer(ClassTypeResult(Replay(program, channel)))
    navigateUp()
}

private fun NavBackStackEntry?.answer(answer: PririVelResult) {
    this?.savedStateHandle?.let { state -> state.get<String>("request_id")?.let { state[it] = answer.toBundle() } }
}

/** The channels related to the channel [key] (the same guide name, or the same name): ChannelRepository2's query. */
@Suppress("UNCHECKED_CAST")
internal suspend fun ProviderSource.fetchItems(key: CategoryKey): Result<List<Channel>> = runCatching { getDetailsById(key) as List<Channel> }


internal fun MutableState<Any?>.setValue(value: Any?) {
    this.value = value
}

internal val Epg.imageUrl: String? get() = visual

internal val Epg.startTime: Instant get() = begin

internal fun DateFormatter.format(instant: Instant): String = formatInstant(instant)

internal val Channel.logoUrl: String? get() = logo
