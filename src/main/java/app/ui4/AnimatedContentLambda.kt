/*
 * Bundles three Compose bodies behind one two-argument function, and caseId picks which one runs.
 * Case 0 is a crossfading box, case 1 is a tab-row measure pass, and any other case is a lazy row.
 * Case 1 runs as a subcompose measure block: it composes the tabs and then the separators,
 * measures both, and hands the placeables to TabsPlacementLambda for placement. The other cases
 * run as composable content through render, whose groups must open and close in matching order on
 * the ComposerImpl. The four untyped fields change meaning with caseId, so every branch casts them
 * to the types it expects.
 */
package app.ui4

import app.animation.FiniteAnimationSpec
import app.animation.SeparatorLambda
import app.animation.Transition
import app.animation.Transitions
import app.animation.VectorConverters
import app.collections.EmptyMap
import app.collections.Lists
import app.compose.Composables
import app.content.Applier
import app.content.Composer
import app.content.ComposerDefaults
import app.content.ComposerImpl
import app.content.MutableState
import app.content.SkippableUpdater
import app.content.State
import app.focus.FocusRequester
import app.indices.CollectionIndices
import app.keys.KeyHashes
import app.layout.Arrangements
import app.layout.Boxes
import app.lazy.LazyListState
import app.lists.LazyRows
import app.measure.Measurable
import app.measure.Placeable
import app.measure.SubcomposeScope
import app.modifier.Alignments
import app.modifier.ModifierCompanion
import app.node.NodeFactories
import app.runtime.ComposableLambda
import app.runtime.ComposableLambdas
import app.screens.LayerLambda
import app.screens.RowContentLambda
import app.screens.ScreenModel
import app.ui3.TabSlot
import app.ui3.TabsPlacementLambda
import app.unit.Constraints
import app.updater.Updaters
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Field roles by case. For 0, scope is a Transition, content a FiniteAnimationSpec, callbackAlt
 * the state this box shows and callback the box content. For 1, scope is a MutableState, content
 * the separator, callbackAlt the placement callback and callback the tab content. Otherwise scope
 * is a FocusRequester, content a State, callbackAlt a LazyListState and callback a ScreenModel.
 */
class AnimatedContentLambda(
    @JvmField val scope: Any?,
    @JvmField val content: Any?,
    @JvmField val callbackAlt: Any?,
    @JvmField val callback: Any?,
    @JvmField val caseId: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds the tab-row variant with caseId 1. The placement argument lands in callbackAlt and
     * the tab argument in callback, the reverse of their parameter order.
     */
    constructor(
        state: MutableState<*>,
        separator: Function2<*, *, *>,
        tab: Function3<*, *, *, *>,
        placement: Function4<*, *, *, *, *>
    ) : this(state, separator, placement, tab, 1)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                // As composable content, p1 is the composer and p2 the boxed changed-flags
                // bitmask.
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            1 -> {
                // As a measure block, p1 is the subcompose scope and p2 the boxed constraints
                // given by the parent.
                val measureScope = p1 as SubcomposeScope
                val constraints = (p2 as Constraints).value
                val tabsSlot = TabSlot.Tabs
                val state = scope as MutableState<*>
                val tabsContent = androidx.compose.foundation.layout.c_2(state, callback as Function3<*, *, *, *>, 12)
                val lambdaMarker = ComposableLambdas.marker
                // Tabs are subcomposed first because their count decides how many separators are
                // requested.
                val tabMeasurables = measureScope.subcompose(tabsSlot, ComposableLambda(-1565364206, tabsContent, true))
                val tabPlaceables = ArrayList<Any?>(tabMeasurables.size)
                val tabCount = tabMeasurables.size
                for (index in 0 until tabCount) {
                    // Each tab is measured against an adjusted copy of the incoming constraints,
                    // and the placeables keep the tab order.
                    tabPlaceables.add((tabMeasurables[index] as Measurable).measure(Constraints.copy(constraints, 0, 0, 0, 0, 10)))
                }
                // One separator sits between each pair of tabs, so three tabs ask for two
                // separators.
                val separatorCount = tabMeasurables.size - 1
                val separatorContent = SeparatorLambda(separatorCount, content as Function2<*, *, *>)
                val separatorLambda = ComposableLambda(489921092, separatorContent, true)
                val separatorMeasurables = measureScope.subcompose(TabSlot.Separator, separatorLambda)
                val separatorPlaceables = ArrayList<Any?>(separatorMeasurables.size)
                val separatorTotal = separatorMeasurables.size
                for (index in 0 until separatorTotal) {
                    separatorPlaceables.add((separatorMeasurables[index] as Measurable).measure(Constraints.copy(constraints, 0, 0, 0, 0, 10)))
                }
                // Only the first separator's width is used for every gap. With no separator
                // placeables, the gap width is 0.
                val separator = Lists.firstOrNull(separatorPlaceables) as Placeable?
                val separatorWidth: Int = if (separator != null) separator.width else 0
                val placedCount = tabPlaceables.size
                var tabsWidth = 0
                for (index in 0 until placedCount) {
                    tabsWidth += (tabPlaceables[index] as Placeable).width
                }
                // Example: tabs 100, 120 and 80 wide with a separator 2 wide give 2 * 2 + 300 =
                // 304.
                val totalWidth = separatorCount * separatorWidth + tabsWidth
                val maxHeight: Int?
                if (tabPlaceables.isEmpty()) {
                    maxHeight = null
                } else {
                    var tallest: Int = (tabPlaceables[0] as Placeable).height
                    val lastIndex = CollectionIndices.lastIndex(tabPlaceables)
                    if (1 <= lastIndex) {
                        var index = 1
                        while (true) {
                            val height: Int = (tabPlaceables[index] as Placeable).height
                            if (height.compareTo(tallest) > 0) {
                                tallest = height
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    maxHeight = tallest
                }
                val height = maxHeight ?: 0
                // Placement is deferred to the layout's placement phase, which receives every
                // measured piece plus the widths it needs to offset them.
                val placement = TabsPlacementLambda(
                    tabPlaceables, measureScope, separatorPlaceables, separatorWidth,
                    callbackAlt as Function4<*, *, *, *, *>, state, totalWidth, height
                )
                return measureScope.layout(totalWidth, height, EmptyMap.instance, placement)
            }
            else -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Emits the composable body for caseId 0 or for any other case except 1. Case 1 never reaches
     * here from invoke.
     */
    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, changed: Int) {
        val zero = 0
        val empty = ComposerDefaults.empty
        val modifier = ModifierCompanion.instance
        val visibleAlpha = 1.0f
        val caseId = this.caseId
        val callback = this.callback
        val callbackAlt = this.callbackAlt
        val content = this.content
        val scope = this.scope
        when (caseId) {
            0 -> {
                // When the parameters are reported unchanged and the composer allows skipping, the
                // group ends without emitting anything.
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val transition = scope as Transition<*>
                val specFactory = AnimationSpecLambda(content as FiniteAnimationSpec, 1)
                val floatConverter = VectorConverters.floatConverter
                val current = transition.currentState
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(-438678252)
                // The box starts fully visible only when the transition's current state equals
                // callbackAlt. Each box therefore represents one state value.
                val initialAlpha = if (current == callbackAlt) 1.0f else 0.0f
                impl.end(false)
                val target = transition.targetState
                impl.startReplaceGroup(-438678252)
                // Target alpha follows the same rule against the target state. An outgoing box
                // animates from 1 to 0 and an incoming one from 0 to 1.
                val targetAlpha = if (target != callbackAlt) 0.0f else visibleAlpha
                impl.end(false)
                val alpha = Transitions.createTransitionAnimation(
                    transition, initialAlpha, targetAlpha,
                    specFactory.invoke(transition.segment(), impl, zero) as FiniteAnimationSpec, impl, 0
                )
                // The layer block is rebuilt only when the alpha animation object changes, so
                // later recompositions reuse the remembered one.
                val alphaChanged = impl.changed(alpha)
                var layerBlock = impl.rememberedValue()
                if (alphaChanged || layerBlock === empty) {
                    layerBlock = AlphaLayerLambda(alpha, 0)
                    impl.updateRememberedValue(layerBlock)
                }
                val layerModifier = androidx.compose.ui.graphics.a.o(modifier, layerBlock as Function1<*, *>)
                val boxContent = callback as Function3<Any?, Any?, Any?, Any?>
                // Opens the box's groups. The four end calls at the bottom close them in reverse
                // order, and that order must be kept.
                impl.startReplaceableGroup(733328855)
                val measurePolicy = Boxes.rememberBoxMeasurePolicy(Alignments.topStart, false, impl, 0)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val factory = NodeFactories.constructor
                val materialized = androidx.compose.ui.layout.a.f(layerModifier)
                // Emitting a node needs the Applier type. Otherwise invalidApplier is reported
                // before the throw.
                if (impl.applier !is Applier) {
                    Composables.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // On first insertion a new layout node is created; otherwise the node already at
                // this slot is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updaters.set(impl, measurePolicy, NodeFactories.setMeasurePolicy)
                Updaters.set(impl, localMap, NodeFactories.setLocals)
                val setKeyHash = NodeFactories.setKeyHash
                // The key hash is written only on insertion or when the remembered value differs
                // from it.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, impl, keyHash, setKeyHash)
                }
                materialized.invoke(SkippableUpdater(impl), impl, zero)
                impl.startReplaceableGroup(2058660585)
                // The box content receives callbackAlt, the state value this box represents.
                boxContent.invoke(callbackAlt, impl, zero)
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
                return
            }
            else -> {
                // Uses the same skip rule as case 0, but tests the changed flags against the mask
                // 11 instead of 3.
                if ((changed and 11) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val focusModifier = androidx.compose.ui.focus.a.k(
                    androidx.compose.foundation.layout.f_2.d(modifier, 1.0f),
                    scope as FocusRequester
                )
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(1202421973)
                val state = content as State<*>
                // The layer block depends on the State object, so it is rebuilt only when a
                // different State is passed.
                val stateChanged = impl.changed(state)
                var layerBlock = impl.rememberedValue()
                if (stateChanged || layerBlock === empty) {
                    layerBlock = LayerLambda(state, 2)
                    impl.updateRememberedValue(layerBlock)
                }
                val layerFunction = layerBlock as Function1<*, *>
                impl.end(false)
                val rowModifier = androidx.compose.ui.graphics.a.o(focusModifier, layerFunction)
                // The same spacing value is passed both to the arrangement between items and to
                // the padding call.
                val spacing = 27f
                val arrangement = Arrangements.spacedBy(spacing)
                val padding = androidx.compose.foundation.layout.a.c(0.0f, spacing, 0.0f, spacing, 5)
                val listState = callbackAlt as LazyListState
                impl.startReplaceGroup(1202430584)
                val model = callback as ScreenModel
                // Row content is remembered per ScreenModel, so passing a new model produces a new
                // item builder.
                val modelChanged = impl.changed(model)
                var rowContent = impl.rememberedValue()
                if (modelChanged || rowContent === empty) {
                    rowContent = RowContentLambda(model, 5)
                    impl.updateRememberedValue(rowContent)
                }
                val rowFunction = rowContent as Function1<*, *>
                impl.end(false)
                LazyRows.lazyRow(rowModifier, listState, padding, false, arrangement, null, null, false, rowFunction, impl, 24960, 232)
                return
            }
        }
    }
}
