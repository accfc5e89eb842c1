/*
 * One function object serves many unrelated Compose callbacks, picked by kind: lazy-list builders,
 * disposable effects, draw blocks, and focus, navigation and selection handlers. Each branch casts
 * the two captured values, first and second, to the types it expects. The constructor arguments
 * must therefore match the kind, or a ClassCastException is thrown when the callback runs. invoke
 * hands most kinds to buildLazyContent, disposeEffect, draw or onWatchable, which switch on kind
 * again. buildLazyContent also creates a kind-1 instance itself, as the content-type lambda for
 * tab rows.
 */
package app.scroll

import android.app.Activity
import android.content.Context
import android.speech.SpeechRecognizer
import android.view.Window
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import app.browse.ChannelViewModel
import app.ui.actions.NavigationHelper
import app.browse.ReplayMarker
import app.browse.RouteBuilder
import app.cards.CardContent
import app.channels.ChannelItemLambda
import app.channels.ChannelRowCallbacks
import app.common.StateLambda
import app.common.TitledRow
import app.content.TabRowContent
import app.details.ResultsHeader
import app.details.ResultsModel
import app.effects.DisposeCallback
import app.effects.ReleaseCallback
import app.focus.PlaybackFocus
import app.guide.GuideItemLambda
import app.guide.GuideSingletons
import app.home.SearchItemLambda
import app.home.SpeechRecognitionListener
import app.media.NowPlaying
import app.domain.entities.Watchable
import app.navigation.AppNavigator
import app.navigation.PririVelDestination
import app.browse.PickerOption
import app.navigation.PlaybackState
import app.playback.Media
import app.dispatch.ComposeLambdaWrapper
import app.player.ListenerWrapper
import app.display.PlayerViewState
import app.player.SeekBarState
import app.rows.RowContent
import app.search.SearchBarContent
import app.style.RowDecoration
import app.system.InsetsController
import app.tabs.TabKeyAdapter
import app.tabs.TabKeyLambda
import app.tabs.TabsModel
import app.theme.PlayerColors
import app.util.ProgressUtils
import com.rtx.nextv.R
import kotlin.time.Duration

class ScreenLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Kinds from 0 through 20 have their own branches. Any larger or negative kind falls into the
     * final else branch. The effect kinds return the DisposableEffectResult built by
     * disposeEffect; kind 1 returns a String; the others return Unit.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Expands one IntervalList interval into the list in first. The function in second
            // gets the absolute index, the index within the interval and the interval's value. For
            // example, startIndex 10 and size 3 add the results for (10, 0), (11, 1) and (12, 2),
            // in that order.
            val interval = p1 as IntervalList.Interval<*>
            val list = first as MutableList<Any?>
            val function = second as Function3<Any?, Any?, Any?, Any?>
            for (i in 0 until interval.size) {
                list.add(function(interval.startIndex + i, i, interval.value))
            }
            Unit
        }
        1 -> {
            // content type of a tab row item: the name of the selected tab kind
            val index = (p1 as Number).toInt()
            (first as List<*>)[index]
            (second as TabsModel).selectedTab.value.name
        }
        2 -> buildLazyContent(p1 as LazyListScope)
        3 -> onWatchable(p1 as Watchable)
        4 -> {
            // Wraps the graph builder, together with the NavigationHelper from first, in a
            // RouteBuilder, then calls the function held in second with it.
            val builder = p1 as NavGraphBuilder
            val routes = RouteBuilder(first as NavigationHelper, builder)
            (second as Function1<Any?, Any?>).invoke(routes)
            Unit
        }
        5 -> buildLazyContent(p1 as LazyListScope)
        6 -> disposeEffect(p1 as DisposableEffectScope)
        7 -> onWatchable(p1 as Watchable)
        8 -> draw(p1 as DrawScope)
        9 -> {
            // Copies hasFocus into the navigator's focus controls. Losing focus also resets the
            // playback focus in second to NONE, while gaining focus leaves it as it was.
            val focusState = p1 as FocusState
            val focus = (first as AppNavigator).controls.focus
            val hasFocus = focusState.hasFocus
            focus.hasFocus.value = hasFocus
            if (!focusState.hasFocus) {
                (second as MutableState<PlaybackFocus>).value = PlaybackFocus.NONE
            }
            Unit
        }
        10 -> draw(p1 as DrawScope)
        11 -> buildLazyContent(p1 as LazyListScope)
        12 -> draw(p1 as DrawScope)
        13 -> disposeEffect(p1 as DisposableEffectScope)
        14 -> disposeEffect(p1 as DisposableEffectScope)
        15 -> disposeEffect(p1 as DisposableEffectScope)
        16 -> {
            val properties = p1 as j0.n_2
            properties.a(first as j0.t_2)
            properties.i(j0.t_2.c)
            properties.e(second as j0.t_2)
            Unit
        }
        17 -> buildLazyContent(p1 as LazyListScope)
        18 -> disposeEffect(p1 as DisposableEffectScope)
        19 -> buildLazyContent(p1 as LazyListScope)
        20 -> draw(p1 as DrawScope)
        else -> {
            // cancellation: hand the lock to its owner and release it
            val cause = p1 as Throwable?
            val updater = Ka.c_2.h
            val mutex = first as Ka.c_2
            val owner = second as Ka.b_2
            updater.set(mutex, owner.b)
            mutex.h(owner.b)
            Unit
        }
    }

    /**
     * Builds lazy items for the list kinds. Kinds 2, 5, 11 and 17 have their own branches, and
     * kind 19 reaches the final else branch, which builds the channel list.
     */
    fun buildLazyContent(scope: LazyListScope) {
        when (kind) {
            2 -> {
                val model = first as TabsModel
                val tabs = model.tabs.value
                val decoration = second as RowDecoration
                // Adds one item per tab, with keys from TabKeyAdapter. Their content type comes
                // from a kind-1 ScreenLambda, so the type is the selected tab's name and is the
                // same for every tab item.
                scope.items(
                    tabs.items.size,
                    TabKeyAdapter(TabKeyLambda.KEY, tabs, 0),
                    ScreenLambda(1, tabs, model),
                    composableLambdaInstance(-1091073711, true, TabRowContent(tabs, model, decoration, 1)),
                )
            }
            5 -> {
                val results = first as ResultsModel
                // The header item is always added first, and its key and content type are both
                // "Header".
                scope.item(
                    "Header",
                    "Header",
                    composableLambdaInstance(-1024974973, true, ResultsHeader(results, 2)),
                )
                // The movies row and the series row are each added only when their list is
                // non-empty. Each uses its localized title as the item key, so the two titles must
                // differ. Both share the "Row" content type.
                if (results.movies.value.isNotEmpty()) {
                    val title = (second as Context).getString(R.string.movies)
                    val movies = results.movies.value
                    scope.item(title, "Row", composableLambdaInstance(-343436829, true, TitledRow(6, movies, title)))
                }
                val series = results.series
                if (series.value.isNotEmpty()) {
                    val title = (second as Context).getString(R.string.series)
                    val items = series.value
                    scope.item(title, "Row", composableLambdaInstance(-343436829, true, TitledRow(6, items, title)))
                }
            }
            11 -> {
                // While the flag in first is true, only the single loader item is shown. Otherwise
                // there is one item per guide entry, and IndexedLambda works out the key and
                // content type for each index.
                if ((first as MutableState<Boolean>).value) {
                    scope.item("Loader", "Loader", GuideSingletons.loader)
                } else {
                    val items = (second as State<List<Any?>>).value
                    scope.items(
                        items.size,
                        IndexedLambda(GuideItemLambda.KEY, items, 11),
                        IndexedLambda(GuideItemLambda.CONTENT_TYPE, items, 12),
                        composableLambdaInstance(-632812321, true, RowContent(4, items)),
                    )
                }
            }
            17 -> {
                // The search bar item always comes before the results. The results are built like
                // the guide rows, but with the search key and content-type selectors.
                scope.item(
                    "SearchBar",
                    "SearchBar",
                    composableLambdaInstance(-938484073, true, SearchBarContent(first as j0.t_2, 10)),
                )
                val items = (second as State<List<Any?>>).value
                scope.items(
                    items.size,
                    IndexedLambda(SearchItemLambda.KEY, items, 21),
                    IndexedLambda(SearchItemLambda.CONTENT_TYPE, items, 22),
                    composableLambdaInstance(-632812321, true, RowContent(6, items)),
                )
            }
            else -> {
                // Kind 19 lands here: one card per channel, and each card's content receives the
                // ChannelRowCallbacks from second.
                val items = (first as State<List<Any?>>).value
                val callbacks = second as ChannelRowCallbacks
                scope.items(
                    items.size,
                    IndexedLambda(ChannelItemLambda.KEY, items, 27),
                    IndexedLambda(ChannelItemLambda.CONTENT_TYPE, items, 28),
                    composableLambdaInstance(-632812321, true, CardContent(4, items, callbacks)),
                )
            }
        }
    }

    /**
     * Sets up an effect and returns the result that the disposable effect later disposes. Kinds 6,
     * 13, 14 and 15 have their own branches, and kind 18 takes the else branch.
     */
    fun disposeEffect(scope: DisposableEffectScope): DisposableEffectResult = when (kind) {
        6 -> DisposeCallback(11, first as Y2.n_2, second as MutableState<*>)
        13 -> DisposeCallback(12, first as Window, second as InsetsController)
        14 -> {
            val context = first as Context
            // Only an Activity has a window to flag. For any other context the flag calls are
            // skipped, and the ReleaseCallback receives null.
            val activity = if (context is Activity) context else null
            // 128 = FLAG_KEEP_SCREEN_ON
            if ((second as PlayerViewState).isLoading.value) {
                activity?.window?.addFlags(128)
            } else {
                activity?.window?.clearFlags(128)
            }
            ReleaseCallback(activity, 13)
        }
        15 -> {
            // A listener built over the state in second is wrapped in ListenerWrapper and added to
            // the media. The DisposeCallback receives the media and the inner listener, not the
            // wrapper.
            val listener = ComposeLambdaWrapper(StateLambda(second as MutableState<*>, 15))
            val media = first as Media
            media.addListener(ListenerWrapper(listener))
            DisposeCallback(13, media, listener)
        }
        else -> {
            // Installs the speech listener on the recognizer and returns a ReleaseCallback over
            // that recognizer.
            val recognizer = first as SpeechRecognizer
            recognizer.setRecognitionListener(second as SpeechRecognitionListener)
            ReleaseCallback(recognizer, 14)
        }
    }

    /**
     * Draws for kinds 8, 10 and 12; kind 20 takes the final else branch.
     */
    fun draw(scope: DrawScope) {
        with(scope) {
            when (kind) {
                8 -> {
                    // Sets the draw context's graphics layer to the one in first, then fills the
                    // whole area at an alpha read from the numeric state in second.
                    drawContext.graphicsLayer = first as GraphicsLayer
                    drawRect(color = l0.z_2.b, alpha = ((second as State<*>).value as Number).toFloat())
                }
                10 -> {
                    // Shades the left part of the area at 25% accent, in proportion to the
                    // progress of the picker's current item. Nothing is drawn when there is no
                    // current item or when the progress is exactly 0. For example, a width of 200
                    // and progress 0.3 give a bar 60 wide.
                    val current = (first as PickerOption).wrapper.current
                    if (current != null) {
                        val progress = ProgressUtils.progress(current)
                        if (progress != 0f) {
                            drawRect(
                                color = (second as PlayerColors).accent,
                                size = size.copy(width = size.width * progress),
                                alpha = 0.25f,
                            )
                        }
                    }
                }
                12 -> {
                    val seekBar = first as SeekBarState
                    // Draws a seek bar, scaled about the center by the state's scale value. A 4dp
                    // track at 40% alpha starts 4dp below the top. The played part is drawn over
                    // it at full alpha, progress times the width long. When showThumb is set, a
                    // 2dp by 12dp thumb is centered on the progress point. For example, with a
                    // width of 300 and progress 0.5, the thumb's left edge is at 150 minus 1dp.
                    val progress = seekBar.progress.value.toFloat()
                    val zoom = seekBar.scale.value.toFloat()
                    val colors = second as PlayerColors
                    scale(zoom, zoom, center) {
                        // track
                        drawRoundRect(
                            color = colors.accent,
                            topLeft = Offset(0f, 4.dp.toPx()),
                            size = Size(size.width, 4.dp.toPx()),
                            cornerRadius = CornerRadius(10f, 10f),
                            alpha = 0.4f,
                        )
                        // played part
                        drawRoundRect(
                            color = colors.accent,
                            topLeft = Offset(0f, 4.dp.toPx()),
                            size = Size(size.width * progress, 4.dp.toPx()),
                            cornerRadius = CornerRadius(10f, 10f),
                        )
                        if (seekBar.showThumb.value) {
                            drawRoundRect(
                                color = colors.accent,
                                topLeft = Offset(size.width * progress - 1.dp.toPx(), 0f),
                                size = Size(2.dp.toPx(), 12.dp.toPx()),
                                cornerRadius = CornerRadius(10f, 10f),
                            )
                        }
                    }
                }
                else -> {
                    val colors = first as PlayerColors
                    val color = colors.highlight.value
                    val width = size.width
                    // The fraction stays 0 when there is no current program or when computing
                    // elapsed divided by duration throws. In that case only the track is visible.
                    var fraction = 0f
                    val program = (second as NowPlaying).currentProgram
                    if (program != null) {
                        try {
                            // The ratio is clamped to the range 0 to 1. For example, 30 minutes
                            // elapsed of 60 over a width of 400 gives a highlight bar 200 wide.
                            fraction = (program.elapsed / program.duration).toFloat().coerceIn(0f, 1f)
                        } catch (e: Throwable) {
                        }
                    }
                    drawRect(color = color, size = Size(width * fraction, size.height))
                    // Drawn after the highlight bar, so this 25% track tint covers the whole area,
                    // including the bar.
                    drawRect(color = colors.track, alpha = 0.25f)
                }
            }
        }
    }

    fun onWatchable(watchable: Watchable) {
        when (kind) {
            3 -> {
                // Kind 3 sets the selection in the channel view model to a ReplayMarker. The
                // marker pairs the picker's wrapper with the chosen watchable and is passed with a
                // null second argument.
                val viewModel = first as ChannelViewModel
                val wrapper = (second as PickerOption).wrapper
                viewModel.setSelection(ReplayMarker(wrapper, watchable), null)
            }
            else -> {
                // Kind 7 navigates to a destination built from the current playback channel and
                // the chosen watchable, passing Duration.ZERO.
                val navigator = first as AppNavigator
                val channel = (second as PlaybackState).channel
                navigator.navigate(PririVelDestination(channel, watchable, Duration.ZERO))
            }
        }
    }
}
