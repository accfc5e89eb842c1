/*
 * Holds six untyped captured values and a mode, and gives them meaning when invoked with one
 * argument. Mode 0 is a placement pass that puts each measured child in place using sizes read
 * from shared IntRef holders. Any other mode fills a lazy list scope with rows built from one
 * MediaItem, some added only when the item or the sources state calls for them. Each row wraps a
 * content lambda in a ComposableLambda, and the lambdas capture the same navigator, task scope and
 * state holders, so the rows share state through those captured objects.
 */
package app.ui.lambda

import app.domain.entities.MediaItem
import app.epg.ui2.ComposeContentLambda
import app.flow.ListItemLambda
import app.flow.NavTabs
import app.flow.SettingsCardLambda
import app.flow.TitleMapperLambda
import app.guide.LazyListContent
import app.guide.LazyListItems
import app.guide.LazyListScope
import app.data.Repositories as Result
import app.navigation.AppNavigator
import app.content.StateHolder2
import app.screen.ScreenModel
import app.scroll.SizedItemFactory
import app.tasks.TaskScope
import app.ui.composable.ComposableLambda
import app.ui.layout.MeasureScope
import app.ui.layout.Measurable
import app.ui.layout.Placeable
import app.ui.layout.PlacementScope
import app.ui2.ContentLambda
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * The six value fields are typed only by the mode branch that reads them, so a constructor call
 * must put each value in the slot its mode casts it from.
 */
class LazyColumnContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val mode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = arg as PlacementScope
                val placeables = first as Array<Placeable?>
                val measurables = second as List<*>
                val layoutScope = third as MeasureScope
                // The width and height come from the IntRef holders on every invoke, not as
                // numbers fixed at construction, so values stored into them later are the ones
                // used.
                val widthHolder = fourth as Ref.IntRef
                val heightHolder = fifth as Ref.IntRef
                val policy = sixth as BoxPolicy
                var i = 0
                // placeables and measurables are walked in step by index, so measurables needs at
                // least as many entries as placeables, and a null placeable fails its cast.
                for (placeable in placeables) {
                    BoxLayout.place(
                        scope,
                        placeable as Placeable,
                        measurables[i] as Measurable,
                        layoutScope.layoutDirection,
                        widthHolder.element,
                        heightHolder.element,
                        policy.alignment
                    )
                    i++
                }
                return Unit
            }
            else -> {
                val lazyScope = arg as LazyListScope
                val itemState = first as StateHolder2
                // itemState.value is read once here, so every row below is built from this same
                // MediaItem.
                val h = itemState.value as MediaItem
                val state = second as AppNavigator
                val screenModel = third as ScreenModel
                val tasks = fourth as TaskScope
                // The name row is added only when Result.hasText accepts the name text, and the
                // playback row only when Result.playbackInfo returns non-null; the nav, fav and
                // visiblity rows are always added, in that order.
                if (Result.hasText(h.name.text)) {
                    LazyListItems.item(
                        lazyScope,
                        "name",
                        null,
                        ComposableLambda(
                            1377448160,
                            ListItemLambda(h, 0),
                            true
                        ),
                        2
                    )
                }
                LazyListItems.item(
                    lazyScope,
                    "nav",
                    null,
                    ComposableLambda(
                        -780627237,
                        ComposeContentLambda(state, screenModel, h, 10),
                        true
                    ),
                    2
                )
                LazyListItems.item(
                    lazyScope,
                    "fav",
                    null,
                    ComposableLambda(
                        -1791854972,
                        SettingsCardLambda(state, tasks, h, itemState),
                        true
                    ),
                    2
                )
                if (Result.playbackInfo(h) != null) {
                    LazyListItems.item(
                        lazyScope,
                        "playback",
                        null,
                        ComposableLambda(
                            1944364873,
                            ComposeContentLambda(state, tasks, itemState, 11),
                            true
                        ),
                        2
                    )
                }
                LazyListItems.item(
                    lazyScope,
                    "visiblity",
                    null,
                    ComposableLambda(
                        631250595,
                        SettingsCardLambda(h, state, tasks, itemState),
                        true
                    ),
                    2
                )
                // An empty sources list skips the other_sources row and also gives the block below
                // a count of 0; a list of three adds the row and a count of 3.
                val sourcesState = fifth as StateHolder2
                val otherSources = sourcesState.value as List<*>
                if (!otherSources.isEmpty()) {
                    LazyListItems.item(
                        lazyScope,
                        "other_sources",
                        null,
                        NavTabs.profileTab,
                        2
                    )
                }
                // The block's list is a second read of sourcesState.value; its size becomes the
                // count, and the same list goes into both SizedItemFactory instances and the
                // content lambda.
                val itemCount = sourcesState.value as List<*>
                val headerFactory = TitleMapperLambda(0)
                val footerFactory = TitleMapperLambda(1)
                val selectionState = sixth as StateHolder2
                val countHint = itemCount.size
                // The two factories differ only in the TitleMapperLambda mode, 0 or 1, and in the
                // SizedItemFactory mode, 17 or 18.
                val mapper = SizedItemFactory(headerFactory, itemCount, 17)
                val slotType = SizedItemFactory(footerFactory, itemCount, 18)
                val content = ComposableLambda(
                    -632812321,
                    ContentLambda(itemCount, state, screenModel, selectionState, 1),
                    true
                )
                (lazyScope as LazyListContent).items(
                    countHint,
                    mapper,
                    slotType,
                    content
                )
                return Unit
            }
        }
    }
}
