/*
 * Shared Compose and coroutine helpers for a D-pad driven UI. Group titles and labels resolve
 * Context lazily from the global DI container on each read, so they depend on that container being
 * set up first. The remember-style composables fetch repositories from the same container once per
 * call site and turn their flows into Compose State, most of them collected on Dispatchers.IO.
 * Small coroutine helpers guard launches on a loading flag, switch dispatchers and turn scroll
 * failures into log entries.
 */
package app.flow3

import android.content.Context
import android.view.View
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.rtx.nextv.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.direct
import org.kodein.di.instance
import app.flow3.WindowBlurEffect
import app.content.StateHolder2
import app.domain.entities.CategoryItem
import app.domain.entities.ContentType
import app.domain.entities.Favorites
import app.domain.entities.LatestGroup
import app.domain.entities.PendingGroup
import app.domain.entities.TypedItem
import app.domain.entities.Trending
import app.domain.entities.UserGroup
import app.vod.ui.CardItem
import app.vod.ui.ChannelCard
import app.vod.ui.EagerRow
import app.vod.ui.LazyRow
import app.vod.ui.RowModel
import app.vod.ui.VodCard
import app.billing.Account
import app.billing.AuthRepository
import app.billing.DataSource
import app.billing.RepositoryHolder
import app.ui4.ItemPage
import app.ui3.ThemeConfig
import app.injection.container
import app.net.parseUrl
import io.ktor.http.Url

/** Key codes that act as a click: DPAD_CENTER, ENTER and NUMPAD_ENTER. */
val clickKeyCodes = intArrayOf(23, 66, 160)

/**
 * Restarts the blur effect each time enabled.value changes. LaunchedEffect cancels the previous
 * run first, then passes the Context, View and theme config read in this composition to
 * WindowBlurEffect and runs the result as a suspend block.
 */
@Composable
fun enabledEffect(enabled: StateHolder2) {
    // remember has no key, so the first holder passed here is kept, while the effect key reads the
    // current parameter.
    val state = remember { enabled }
    val ctx = LocalContext.current
    val context: View = LocalView.current


    val configBlur = LocalThemeConfig.current

    LaunchedEffect(enabled.value) {
        (WindowBlurEffect(ctx, context, configBlur, state, null) as suspend CoroutineScope.() -> Unit)()
    }
}

/**
 * Non-localized label. A category uses its id's display string, a user group its raw id, and a
 * system group a fixed name plus its content type. Any other TypedItem subtype throws
 * IllegalStateException through error().
 */
val TypedItem.systemGroupLabel: String
    get() =
        when (this) {
            is CategoryItem -> id.toDisplayString()
            is Favorites -> "SystemGroup.Favorites (${type})"
            is LatestGroup -> "SystemGroup.Latest (${type})"
            is PendingGroup -> "SystemGroup.Pending (${type})"
            is Trending -> "SystemGroup.Trending (${type})"
            is UserGroup -> id
            else -> error("$this")
        }

/**
 * The when has no else branch, so adding a ContentType value makes this fail to compile until it
 * gets a string resource.
 */
fun ContentType.typeTitle(): String {
    val context by container.di.instance<Context>()

    return  when (this) {
        ContentType.Live -> context.getString(R.string.live_tv)
        ContentType.Movies -> context.getString(R.string.movies)
        ContentType.Series -> context.getString(R.string.series)
    }
}

/**
 * Localized counterpart of systemGroupLabel: categories and user groups show their own name, and
 * system groups show a string resource.
 */
val TypedItem.groupTitle: String
    get() {
        val context by container.di.instance<Context>()
        return when (this) {
            is CategoryItem ->name
            is Favorites -> context.getString(R.string.my_watchlist)
            is LatestGroup -> context.getString(R.string.recently_added)
            is PendingGroup -> context.getString(R.string.recently_watched)
            is Trending -> when (type) {
                // Live content has no trending title, so a Live Trending group throws instead of
                // returning text.
                ContentType.Live -> throw IllegalStateException("")
                ContentType.Movies -> context.getString(R.string.trending_movies)
                ContentType.Series -> context.getString(R.string.trending_series)
            }
            is UserGroup -> name
            else -> error("$this")
        }
    }

/**
 * This is a getter, so each read builds a new PaddingValues of 48dp at start and end and 27dp at
 * top and bottom.
 */
val defaultPadding: PaddingValues get() = PaddingValues(48.dp, 27.dp, 48.dp, 27.dp)

/**
 * The flag is read only once, at call time. This function cannot change a read-only State, so
 * whatever owns isLoading must set and clear it.
 */
fun CoroutineScope.launchIfNotLoading(isLoading: State<Boolean>, block: suspend CoroutineScope.() -> Unit) {
    if (isLoading.value) return
    this.launch {
        block()
    }
}

/**
 * Treats the keys in clickKeyCodes and accessibility clicks as a click on a focusable element.
 */
fun Modifier.focusableClickable(
    enabled: Boolean,
    onClick: () -> Unit,
    onFocus: (() -> Unit)?,
    interactionSource: MutableInteractionSource,
): Modifier =
    this.composed {
        Modifier.onKeyEvent { event ->
            if (!enabled || event.nativeKeyEvent.keyCode !in clickKeyCodes) return@onKeyEvent false
            // Matching keys are consumed on both down and up, so parents never see the press, but
            // only the release calls onClick, which makes one press one click.
            if (event.type == KeyEventType.KeyUp) onClick()
            true
        }
    }
        .focusable(interactionSource = interactionSource)
        .semantics(mergeDescendants = true) {
            // When enabled is false, accessibility services see the element as disabled. Returning
            // true reports the click as handled.
            if (!enabled) disabled()
            this.onClick {
                onClick()
                true
            }
        }

/**
 * startLoading runs in the collector at the start of every new collection, before upstream, so it
 * can emit a value such as a loading marker first.
 */
fun <T> Flow<T>.loadingFlow(
    startLoading: suspend FlowCollector<T>.() -> Unit,
): Flow<T> = onStart { startLoading() }

/**
 * A URL that fails isM3u8 yields a failure carrying IllegalArgumentException("Invalid URL"). Any
 * exception thrown by parseUrl is captured as a failure too.
 */
fun parseUrlResult(url: String): Result<Url> = runCatching {
    require(url.isM3u8()) { "Invalid URL" }
    parseUrl(url)
}

/**
 * Keeps one StateHolder2 for this call site across recompositions.
 */
@Composable
fun PlaybackStateHolder.rememberEnabledState(): StateHolder2 = remember {
    StateHolder2()
}
/**
 * Nothing is remembered here, so Guide(true) is evaluated again on every recomposition.
 */
@Composable
fun rememberTrueState(): Guide = Guide(true)


/**
 * Collects the auth state on Dispatchers.IO only while the lifecycle is at least RESUMED, and
 * reads null until the first emission. The repository and flow are remembered, so recomposition
 * does not restart collection.
 */
@Composable
fun rememberDefaultState(): State<Account?> {
    val repo = remember { container.direct.instance<AuthRepository>() }
    val flow = remember { repo.authStateFlow() }
    return flow.collectAsStateWithLifecycle(
        initialValue = null,
        lifecycle = LocalLifecycleOwner.current.lifecycle,
        minActiveState = Lifecycle.State.RESUMED,
        context = Dispatchers.IO,
    )
}

@Composable
fun rememberProducedState(): State<Any?> = produceState<Any?>(initialValue = null) {
}

/**
 * Follows the same pattern over DataSource.observeAll, with an empty list until the first
 * emission.
 */
@Composable
fun rememberRepositoryState(): State<List<Any?>> {
    val repo = remember { container.direct.instance<DataSource>() }
    val flow = remember { repo.observeAll() }
    return flow.collectAsStateWithLifecycle(
        initialValue = emptyList(),
        lifecycle = LocalLifecycleOwner.current.lifecycle,
        minActiveState = Lifecycle.State.RESUMED,
        context = Dispatchers.IO,
    )
}


@Composable
fun rememberInteractionSource(): MutableInteractionSource = remember { MutableInteractionSource() }


/**
 * collectAsState keeps collecting regardless of lifecycle state. flowOn moves upstream work to IO,
 * and the collection itself also runs there.
 */
@Composable
fun rememberFlowState(): State<List<Any?>> {
    val repo: RepositoryHolder = remember { container.direct.instance() }
    val flow = remember { repo.observe().flowOn(Dispatchers.IO) }
    return flow.collectAsState(emptyList(), Dispatchers.IO)
}
@Composable fun currentThemeConfig(): ThemeConfig = LocalThemeConfig.current

/** Runs [block] with [input] on an explicit dispatcher and returns its result. */
suspend fun <T, R> runWithDispatcher(
    input: T,
    dispatcher: CoroutineDispatcher,
    block: suspend (T) -> R
): R = withContext(dispatcher) {
    // withContext suspends the caller until block returns and rethrows any exception from it.
    block(input)
}

/** Scrolls [state] to [index]; a failure is logged instead of thrown. */
suspend fun invokeAndLogErrors(
    state: LazyListState,
    index: Int
) {
    try {
        state.scrollToItem(index)
    } catch (t: Throwable) {
        // Cancellation is rethrown so the enclosing coroutine still stops. Without this, catching
        // Throwable would swallow it.
        if (t is CancellationException) throw t
        AppContext.logError(throwable = t)
    }
}
