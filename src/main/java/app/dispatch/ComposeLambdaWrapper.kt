/*
 * Bundles the bodies of many small composable and layout lambdas into one Function3, where kind
 * picks the body and first and second hold that body's captured values, cast on use to whatever
 * the kind expects. invoke routes each kind either to an inline body or to one of four render
 * methods, grouped by the scope type they receive. The inline bodies are kind 0 (pointer input), 1
 * (typeface span), 3 (indexed list entry) and 12 (player measuring). Most composable bodies follow
 * one pattern: skip when the change bits allow, read remember slots in a fixed order inside
 * replace groups, close those groups and then emit UI. Any kind outside 0–15 ends in the
 * season-label branch of renderDialogOrButton.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import actions.ActionButtons
import actions.ActionHandlers
import actions.AddToGroupAction
import actions.WatchlistToggleAction
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import basics.PlaceAction
import boxes.PaneContent
import callbacks.MultiAction
import catalog.ChannelRef
import catalog.NamedEntry
import catalog.ProgramInfo
import catalog.StreamItem
import catalog.WatchlistChecks
import channelgroups.ChannelGroupViews
import checks.TextChecks
import collections.CollectionsUtil
import collections.EmptyMap
import colors.ColorMath
import com.rtx.nextv.R
import common.UiKit
import content.ArtworkSource
import app.domain.entities.MediaItem
import details.ImageStateCallback
import app.detail.Season
import details.SeasonStyle
import dialogactions.DialogConfirmAction
import dialogs.DialogSpec
import effects.InteractionEffect
import entries.ListEntry
import errors.UnexpectedBranchException
import focus.FocusManager
import focusing.FocusAction
import androidx.compose.ui.text.font.FontStyle as FontStyleValue
import androidx.compose.ui.text.font.FontSynthesis as FontSynthesisValue
import androidx.compose.ui.text.font.FontWeight as Weight
import fr.selleren.atv.modifiers.FocusModifiers
import graphics.ColorValue
import groups.GroupViews
import helpers.ComposeHelpers
import icons.IconTables
import images.RequestBuilder
import interaction.InteractionState
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import layouts.Arrangements
import layouts.BoxLayoutScope
import layouts.ColumnPolicies
import layouts.ContentPadding
import layouts.RowLayoutScope
import layouts.RowPolicies
import lazy.ItemScope
import locals.AppLocals
import material.ColorLocals
import material.IconViews
import material.ShapeLocals
import material.TextStyles
import material.TextViews
import material.ThemeColors
import material.ThemeShapes
import material.TypographyLocals
import measure.MeasurableNode
import measure.MeasureContext
import measure.PlacedItem
import measure.ScaleModes
import modes.BlockMode
import navigation.BottomPaneKind
import navigation.ChannelGroupPaneKind
import navigation.DetailsPaneKind
import navigation.ExplorerPaneKind
import navigation.GridPaneKind
import navigation.GroupPaneKind
import navigation.NonePaneKind
import navigation.Pane
import navigation.PaneCloseAction
import navigation.PaneSelectAction
import navigation.PaneSuspendAction
import navigation.PaneTarget
import navigation.PaneViewModel
import navigation.PlaylistPaneKind
import navigation.TopPaneKind
import node.NodeOps
import platform.PlatformLocals
import player.AspectMode
import player.PlayerSettings
import playlists.PlaylistViews
import progress.Progress
import rows.ContentRow
import rows.RowItem
import app.vod.ui.RowType
import rowviews.RowContent
import runtime.Applier
import app.content.Composer
import runtime.ComposerImpl
import runtime.Effects
import runtime.MutableStateValue
import runtime.RememberSentinel
import runtime.ScopedCoroutineHolder
import runtime.StateValue
import runtime.StructuralPolicy
import screens.Screens
import spans.TypefaceSpanCompat
import strings.StringChecks
import strings.StringOps
import support.LayoutSupport
import text.SpanAttributes
import text.TextStyleValue
import textutil.TextFormat
import textutil.TextModifiers
import ui.Alignments
import ui.ModifierRoot
import ui.UiModifier
import units.ConstraintsValue
import util.Helpers
import video.VideoFormat
import widgets.Widgets

// Bodies of several composable lambdas sharing one class; [kind] selects the body that runs.
@Suppress("UNCHECKED_CAST")
class ComposeLambdaWrapper(val kind: Int, val first: Any?, val second: Any?) : Lambda<Any?>(3),
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Lazy-list item bodies for kind 6, kind 9 and every other kind routed here, which from invoke
     * is only kind 10. Each branch casts first and second to the types its kind was built with, so
     * a kind paired with the wrong captured values fails with ClassCastException.
     */
    fun renderItem(scope: ItemScope, composer: Composer, changed: Int) {
        // Remember slots are compared by identity against this sentinel to tell an unfilled slot
        // from a stored value, including a stored null.
        val empty = RememberSentinel.empty
        val buttons = ActionButtons.instance
        when (kind) {
            6 -> {
                // Under Compose's change-bit convention, changed & 0x51 == 16 means the caller
                // reported no change. With changed = 16 the test passes, and if the composer is
                // skipping, the previous output is kept. With changed = 0 the test fails and the
                // body always runs.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val focusLocal = PlatformLocals.focusManager
                val impl = composer as ComposerImpl
                // The focus manager comes from a composition local and is handed to FocusAction,
                // so focus moves through the manager current at this point in the tree.
                val focusManager = impl.consume(focusLocal) as FocusManager
                val fullWidth = androidx.compose.foundation.layout.f_2.e(ModifierRoot.instance, 1.0f)
                val blockMode = BlockMode.BlockFiltered
                val color = ColorValue.baseColor
                // The row modifier starts from full width and adds focus handling with
                // BlockFiltered and a one-element list holding the base color.
                val rowModifier = FocusModifiers.handleFocus(fullWidth, true, blockMode, Helpers.listOfOne(ColorValue(color)),
                    FocusAction(focusManager, null, 3))
                // This replace group brackets the single remember slot so it keeps a fixed
                // position. The group must be closed with end(false) before RowContent.show emits
                // anything.
                impl.startReplaceGroup(1791350845)
                val streams = first as List<*>
                // changed() compares streams with the value stored last time and records the new
                // one, so it runs on every pass before the slot is read.
                val streamsChanged = impl.changed(streams)
                val title = second as String
                var row = impl.rememberedValue()
                // The row is rebuilt only when the list reports a change or the slot is still
                // empty; the title is read only at build time.
                if (streamsChanged || row === empty) {
                    val type = RowType.Ranked
                    val iterable = streams as Iterable<*>
                    // The list is sized up front from CollectionsUtil.sizeOrDefault, with 10 as
                    // the fallback argument.
                    val items = ArrayList<RowItem>(CollectionsUtil.sizeOrDefault(iterable, 10))
                    for (stream in iterable) {
                        // Every element must be a StreamItem. Each is wrapped in a RowItem with -1
                        // as its second argument, in list order.
                        items.add(RowItem(stream as StreamItem, -1))
                    }
                    // The same title string is passed as both the first and the last argument of
                    // ContentRow, with the Ranked row type.
                    row = ContentRow(title, type, items, title)
                    impl.updateRememberedValue(row)
                }
                val contentRow = row as ContentRow
                impl.end(false)
                RowContent.show(rowModifier, contentRow, 0, impl, 384)
                return
            }
            9 -> {
                // Same skip test as kind 6. Nothing is remembered in this branch, so a skip leaves
                // the previous label and button in place.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val watchState = first as MutableStateValue
                // Reading the state's value during composition ties this scope to it, so toggling
                // the watchlist entry recomposes the label.
                val inWatchlist = WatchlistChecks.isInWatchlist(watchState.value as ChannelRef)
                val label: String
                // The two labels sit in replace groups with different keys. Flipping the state
                // therefore swaps one group for the other instead of reusing the slots of the
                // previous label.
                if (inWatchlist) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-910836480)
                    label = UiKit.stringRes(R.string.added_to_my_watchlist, impl)
                    impl.end(false)
                } else {
                    if (inWatchlist) {
                        val impl = composer as ComposerImpl
                        impl.startReplaceGroup(-911010291)
                        impl.end(false)
                        throw UnexpectedBranchException(0, 0)
                    }
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-910834082)
                    label = UiKit.stringRes(R.string.add_to_my_watchlist, impl)
                    impl.end(false)
                }
                // The icon re-checks the state in the same pass, so label and icon agree: a check
                // icon when the entry is in the watchlist, the add icon otherwise.
                // WatchlistToggleAction receives the media item in second together with the same
                // state object.
                buttons.button(label, "",
                    if (WatchlistChecks.isInWatchlist(watchState.value as ChannelRef)) ComposeHelpers.checkIcon() else Screens.addIcon(),
                    WatchlistToggleAction(second as MediaItem, watchState, null), composer, 28720)
                return
            }
            else -> {
                // Add-to-group button for kind 10 and any other kind routed here, using the same
                // skip test.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The label and icon are looked up on every pass without being remembered; only
                // the click action below is cached.
                val label = UiKit.stringRes(R.string.add_to_group, composer)
                val icon = UiKit.addToGroupIcon()
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(-910809060)
                val handlers = first as ActionHandlers
                // changed(handlers) records the current handlers, so the next pass compares
                // against them.
                val handlersChanged = impl.changed(handlers)
                val selected = second as MutableStateValue
                var action = impl.rememberedValue()
                // The action is rebuilt only when the handlers change or the slot is empty. The
                // selected state in second is captured at build time, so a new state object with
                // the same handlers keeps the earlier action.
                if (handlersChanged || action === empty) {
                    action = AddToGroupAction(handlers, selected, null)
                    impl.updateRememberedValue(action)
                }
                val onClick = action as Function1<*, *>
                impl.end(false)
                // The cached action is passed as the button's click function, with an empty second
                // argument like the watchlist button.
                buttons.button(label, "", icon, onClick, impl, 28720)
                return
            }
        }
    }

    /**
     * Bodies that receive the d_2 layout scope. Kind 4 provides handlers around pane content.
     * Every other kind, which from invoke is only 7, picks a pane view from the Pane in first.
     */
    fun renderConstrained(scope: androidx.compose.foundation.layout.d_2, composer: Composer, changed: Int) {
        when (kind) {
            4 -> {
                // Here the scope is a real input. When changed & 0xe is 0, composer.changed(scope)
                // fills it with 4 for a changed scope or 2 for an unchanged one. Example: changed
                // = 16 with the same scope gives 18 and may skip; a new scope gives 20, and 20 &
                // 0x5b = 16 forces a run; changed = 0 gives 2, which always runs.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else changed) and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val providedLocal = AppLocals.actionHandlers
                val handlers = first as ActionHandlers
                // The handlers in first become the value of AppLocals.actionHandlers for
                // everything inside the remembered PaneContent lambda. That lambda also receives
                // them directly, with the scope and the PaneTarget from second.
                Widgets.provide(providedLocal.provides(handlers),
                    ComposableLambdas.rememberLambda(-305030546, PaneContent(scope, second as PaneTarget, handlers, 5), composer),
                    composer, 56)
                return
            }
            else -> {
                // dirty collects the scope's change bit so each pane view below gets dirty & 0xe,
                // which passes the scope's change state down instead of making each view re-check
                // it.
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val pane = first as Pane
                // The six plain pane kinds are singleton instances matched with equals. The
                // data-carrying kinds come after and are matched by type.
                if (pane == ExplorerPaneKind.instance) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-1040224957)
                    // Each branch opens its own keyed replace group, so switching panes replaces
                    // the whole group and starts its slots fresh.
                    Screens.ExplorerPane(scope, impl, dirty and 0xe)
                    impl.end(false)
                } else if (pane == TopPaneKind.instance) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-1040223582)
                    UiKit.TopPane(scope, impl, dirty and 0xe)
                    impl.end(false)
                } else if (pane == BottomPaneKind.instance) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-1040222139)
                    Widgets.BottomPane(scope, impl, dirty and 0xe)
                    impl.end(false)
                } else if (pane == GridPaneKind.instance) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-1040220667)
                    Screens.GridPane(scope, impl, dirty and 0xe)
                    impl.end(false)
                } else if (pane == NonePaneKind.instance) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-1040219197)
                    // NonePane is the only pane view called without the scope, and it gets 0 as
                    // its flags.
                    UiKit.NonePane(impl, 0)
                    impl.end(false)
                } else if (pane == PlaylistPaneKind.instance) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-1040217464)
                    PlaylistViews.PlaylistPicker(scope, impl, dirty and 0xe)
                    impl.end(false)
                } else if (pane is GroupPaneKind) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-1040215762)
                    GroupViews.GroupPane(scope, pane.group, impl, (dirty and 0xe) or 0x40)
                    impl.end(false)
                } else if (pane is ChannelGroupPaneKind) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-1040213674)
                    ChannelGroupViews.ChannelGroupPicker(scope, pane.channelGroup, impl, (dirty and 0xe) or 0x40)
                    impl.end(false)
                } else if (pane is DetailsPaneKind) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-1040210646)
                    val target = pane.target
                    impl.startReplaceGroup(-1040207755)
                    val viewModel = second as PaneViewModel
                    var handlers = impl.rememberedValue()
                    // There is no key. The handlers are built once from the PaneViewModel in
                    // second and this pane, then reused for as long as this group stays in the
                    // composition, even if a later pane carries a different target.
                    if (handlers === RememberSentinel.empty) {
                        // The handlers bundle the select, close, suspend and MultiAction callbacks
                        // bound to the view model, with true as the last argument.
                        handlers = ActionHandlers(PaneSelectAction(viewModel, 1), PaneCloseAction(viewModel, 0), MultiAction(7, viewModel, pane),
                            PaneSuspendAction(viewModel, null), true)
                        impl.updateRememberedValue(handlers)
                    }
                    val paneHandlers = handlers as ActionHandlers
                    impl.end(false)
                    // The target is read fresh from the pane on every pass, while the handlers
                    // come from the slot.
                    Widgets.DetailsPane(scope, target, paneHandlers, impl, (dirty and 0xe) or 0x180)
                    impl.end(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(2114044073)
                    impl.end(false)
                }
                return
            }
        }
    }

    /**
     * Bodies that receive a box scope: kinds 2, 8, 11, 13, 14, and every other kind routed here,
     * which from invoke is only 15. base is the modifier root that every chain in this method
     * starts from.
     */
    fun renderSurface(scope: BoxLayoutScope, composer: Composer, changed: Int) {
        val base = ModifierRoot.instance
        when (kind) {
            2 -> {
                // Same skip idea with mask 0x11; with changed = 16 the test passes and the
                // composer may skip.
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val typographyLocal = TypographyLocals.local
                // The title style from the current typography is provided around a content lambda
                // built from the ContentPadding and the inner Function3 held in first and second.
                TextViews.provideStyle(((composer as ComposerImpl).consume(typographyLocal) as TextStyles).titleStyle,
                    ComposableLambdas.lambdaInstance(composer, 898599249,
                        androidx.compose.foundation.layout.c_2(first as ContentPadding, second as Function3<*, *, *, *>, 9)), composer, 48)
                return
            }
            8 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The modifier depends on the StateValue in first, then gets 12 of padding on both
                // padded axes.
                val stateModifier = TextModifiers.stateModifier(base, first as StateValue)
                val spacing = 12f
                val padded = androidx.compose.foundation.layout.a.p(stateModifier, spacing, spacing)
                // TextFormat.describe turns the ProgramInfo into the caption string, which is
                // drawn in the caption style.
                val description = TextFormat.describe(second as ProgramInfo)
                val typographyLocal = TypographyLocals.local
                TextViews.text(description, padded, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 1, null,
                    ((composer as ComposerImpl).consume(typographyLocal) as TextStyles).captionStyle, composer, 0, 1600560, 38908)
                return
            }
            11 -> {
                // Same scope-bit test as renderConstrained's kind 4: the scope's change state is
                // folded in before comparing with 18.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else changed) and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The state holds a map keyed by channel id. A missing key or a null value gives
                // null, and then nothing is drawn. A value that is not a NamedEntry throws
                // ClassCastException.
                val entry = ((first as StateValue).value as Map<Any?, Any?>)[(second as ChannelRef).channel.id] as NamedEntry?
                if (entry != null) {
                    // The label is placed with the box alignment and passed through j with 24 and
                    // 120, then padded by 6.
                    val sized = androidx.compose.foundation.layout.f_2.j(scope.align(base, Alignments.boxAlignment), 24f, 120f)
                    val spacing = 6f
                    val padded = androidx.compose.foundation.layout.a.o(sized, spacing)
                    val colorLocal = ColorLocals.local
                    val impl = composer as ComposerImpl
                    // The background is the theme background at 0.75 alpha with the theme corner
                    // shape. The color local is consumed again below to get the matching content
                    // color for the text.
                    val background = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.a.e(padded,
                        ColorMath.withAlpha((impl.consume(colorLocal) as ThemeColors).backgroundColor(), 0.75f),
                        (impl.consume(ShapeLocals.local) as ThemeShapes).cornerShape), spacing, 2f)
                    val labelStyle = (impl.consume(TypographyLocals.local) as TextStyles).labelStyle
                    // The name is drawn in medium weight in the label style.
                    val weight = Weight.medium
                    val contentColor = (impl.consume(colorLocal) as ThemeColors).contentColor()
                    TextViews.text(entry.name, background, contentColor, 0L, null, weight, null, 0L, null, null, 0L, 2, false, 1, 1, null,
                        labelStyle, composer, 196608, 27696, 38872)
                }
                return
            }
            13 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as ComposerImpl
                // This replace group brackets only the optional spinner, so whether the spinner
                // shows never shifts the slots used later in the body.
                impl.startReplaceGroup(-2125079107)
                val loading = first as StateValue
                val iconTable = IconTables.table
                // The spinner shows only while the loading state holds true, and it is sized
                // through k with 40.
                if (loading.value as Boolean) {
                    Progress.spinner(0.0f, 0, 6, 30, 0L, 0L, impl, androidx.compose.foundation.layout.f_2.k(base, 40f))
                }
                impl.end(false)
                val selection = second as StateValue
                // With no selection, a person icon is shown. Otherwise the entry's initial is
                // shown, each in its own keyed group.
                if ((selection.value as NamedEntry?) == null) {
                    impl.startReplaceGroup(-2125075342)
                    IconViews.icon(Widgets.personIcon(), null, null, 0L, impl, 48, 12)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(-1452741468)
                    val value = selection.value as NamedEntry?
                    val name = value?.name
                    // First letter of the name, shown in place of a missing picture.
                    val initial: String? = if (name != null) StringOps.takeFirst(1, name) else null
                    // Examples: the name "anna" gives "A"; a null name or "" gives "", and the
                    // blank check below turns that into "?"; " x" gives " ", which is also blank
                    // and shows "?".
                    val upper = (initial ?: "").uppercase()
                    // The initial is drawn in bold with the default style.
                    TextViews.text(if (StringChecks.isBlank(upper)) "?" else upper, base, 0L, 0L, null, Weight.bold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, impl, 196656, 0, 131036)
                    impl.end(false)
                }
                return
            }
            14 -> {
                // Kind 14 draws a list entry: a row of leading icons, a column with title and
                // optional subtitle, and trailing icons, all emitted as layout nodes directly.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The row modifier starts at full width and adds two q paddings, 12 in the first
                // call and 10 in the second.
                val rowModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.a.q(
                    androidx.compose.foundation.layout.f_2.e(base, 1.0f), 12f, 0.0f, 2), 0.0f, 10f, 1)
                val verticalAlignment = Alignments.rowAlignment
                val arrangement = Arrangements.spaced(16f)
                val entry = first as ListEntry
                val interaction = second as InteractionState
                // The row measure policy is built from 16 of spacing between children and the
                // vertical row alignment.
                val rowPolicy = RowPolicies.rowPolicy(arrangement, verticalAlignment, composer, 54)
                val impl = composer as ComposerImpl
                // The key hash, current locals and materialized modifier are captured before the
                // node starts, because the setters below apply them to that node.
                val rowKeyHash = impl.compoundKeyHash
                val rowLocals = impl.currentLocals()
                val rowMaterialized = Screens.materialize(composer, rowModifier)
                val factory = NodeOps.factory
                // The applier type is checked once and reused for the column node. Without the
                // expected applier, invalidApplier is called and the body throws.
                val hasApplier = impl.applier is Applier
                if (!hasApplier) {
                    UiKit.invalidApplier()
                    throw NullPointerException()
                }
                // startReusableNode opens the row node's group; the final end(true) closes it.
                // When inserting, a new node is created from the factory; otherwise the existing
                // node is reused.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setPolicy = NodeOps.setPolicy
                // The measure policy, locals, key hash and modifier are set on the current node in
                // this order.
                ComposeHelpers.setNodeValue(composer, rowPolicy, setPolicy)
                val setLocals = NodeOps.setLocals
                ComposeHelpers.setNodeValue(composer, rowLocals, setLocals)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only when inserting or when the remembered hash differs
                // from the current one, which avoids rewriting an unchanged hash.
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    LayoutSupport.applyKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                ComposeHelpers.setNodeValue(composer, rowMaterialized, setModifier)
                // The leading icons become the row's first child.
                Screens.sideIcons(entry.leadingIcons(), false, composer, 48)
                // The column takes the remaining row width through weight 1 and spaces its
                // children by 2.
                val columnModifier = LayoutSupport.weighted(base, 1.0f)
                val horizontalAlignment = Alignments.columnAlignment
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.spaced(2f), horizontalAlignment, composer, 54)
                val columnKeyHash = impl.compoundKeyHash
                val columnLocals = impl.currentLocals()
                val columnMaterialized = Screens.materialize(composer, columnModifier)
                if (!hasApplier) {
                    UiKit.invalidApplier()
                    throw NullPointerException()
                }
                // The column node opens inside the row and follows the same create-or-reuse steps;
                // the first end(true) closes it.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeHelpers.setNodeValue(composer, columnPolicy, setPolicy)
                ComposeHelpers.setNodeValue(composer, columnLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    LayoutSupport.applyKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                ComposeHelpers.setNodeValue(composer, columnMaterialized, setModifier)
                val fullWidth = androidx.compose.foundation.layout.f_2.e(base, 1.0f)
                // The subtitle is read here for the title padding and read again below. Example:
                // null or "  " gives the title 8 of padding, while "S1" gives 0.
                val subtitle = entry.subtitle()
                // Without a subtitle the title gets extra vertical padding.
                val titleModifier = TextModifiers.focusMarquee(androidx.compose.foundation.layout.a.q(fullWidth, 0.0f,
                    if (subtitle != null && !StringChecks.isBlank(subtitle)) 0f else 8f, 1), interaction, composer, 0)
                val title = entry.title
                val typographyLocal = TypographyLocals.local
                val textImpl = composer as ComposerImpl
                // The title is limited to 2 lines and drawn in the title style.
                TextViews.text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    (textImpl.consume(typographyLocal) as TextStyles).titleStyle, composer, 0, 3120, 55292)
                // This replace group brackets the optional subtitle, so showing or hiding it keeps
                // later slot positions stable.
                impl.startReplaceGroup(781101590)
                if (TextChecks.hasText(entry.subtitle())) {
                    val subtitleModifier = androidx.compose.ui.draw.a.a(TextModifiers.focusMarquee(
                        androidx.compose.foundation.layout.f_2.e(base, 1.0f), interaction, composer, 6), 0.75f)
                    val subtitleText = entry.subtitle()
                    // The subtitle is read again and falls back to "" if it comes back null, and
                    // it uses the label style.
                    TextViews.text(subtitleText ?: "", subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                        0, null, (textImpl.consume(typographyLocal) as TextStyles).labelStyle, composer, 0, 3120, 55292)
                }
                impl.end(false)
                // The end(true) calls must mirror the two startReusableNode calls: this one closes
                // the column, trailing icons are added to the row, and the last one closes the
                // row.
                impl.end(true)
                // The trailing icons come after the column, so they are the row's last child.
                Screens.sideIcons(entry.trailingIcons(), true, composer, 48)
                impl.end(true)
                return
            }
            else -> {
                // Kind 15 and any other kind routed here draw artwork loaded asynchronously, using
                // the usual skip test.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(1348922342)
                var stored = impl.rememberedValue()
                val empty = RememberSentinel.empty
                // The load state is created once, starting at false, and is kept across
                // recompositions.
                if (stored === empty) {
                    stored = ComposeHelpers.newMutableState(false, StructuralPolicy.instance)
                    impl.updateRememberedValue(stored)
                }
                val loadState = stored as MutableStateValue
                impl.end(false)
                val fillSize = androidx.compose.foundation.layout.f_2.d(base, 1.0f)
                val scaleMode = ScaleModes.defaultMode
                val context = first as Context
                // A new image request is built on every pass from the Context in first and the
                // artwork's imageUrl in second.
                val builder = RequestBuilder(context)
                builder.imageData = (second as ArtworkSource).imageUrl
                val request = builder.build()
                impl.startReplaceGroup(1348931457)
                var callback = impl.rememberedValue()
                // The state callback has no key, so it is built once and stays bound to the same
                // load state, which the image reports into through onState.
                if (callback === empty) {
                    callback = ImageStateCallback(loadState, 0)
                    impl.updateRememberedValue(callback)
                }
                val onState = callback as Function1<*, *>
                impl.end(false)
                // The image fills the box with the default scale mode and reports its state
                // through the cached callback.
                Widgets.asyncImage(fillSize, request, scaleMode, null, onState, impl, 25030, 8)
                return
            }
        }
    }

    /**
     * Bodies that receive a row scope. Kind 5 draws dialog buttons; every other kind draws a
     * season label, which from invoke covers any kind outside 0–15.
     */
    fun renderDialogOrButton(scope: RowLayoutScope, composer: Composer, changed: Int) {
        when (kind) {
            5 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val dialog = first as DialogSpec
                val primary = dialog.primaryLabel
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(1622611519)
                val visible = second as MutableStateValue
                var stored = impl.rememberedValue()
                val empty = RememberSentinel.empty
                if (stored === empty) {
                    // The primary action is built once with the visibility state in second and 2
                    // as its second argument, and is reused on later passes.
                    stored = DialogDismissAction(visible, 2)
                    impl.updateRememberedValue(stored)
                }
                val onPrimary = stored as Function0<*>
                impl.end(false)
                Widgets.dialogButton(primary, onPrimary, false, impl, 48, 4)
                // The second button appears only when secondaryLabel is not blank; with "" or "  "
                // only the primary button is drawn.
                if (!StringChecks.isBlank(dialog.secondaryLabel)) {
                    // Its remember slot sits in its own group, so showing or hiding the second
                    // button never moves the primary action's slot.
                    impl.startReplaceGroup(1622616862)
                    var storedSecondary = impl.rememberedValue()
                    if (storedSecondary === empty) {
                        // The confirm action shares the same visibility state as the primary
                        // action.
                        storedSecondary = DialogConfirmAction(visible, 0)
                        impl.updateRememberedValue(storedSecondary)
                    }
                    val onSecondary = storedSecondary as Function0<*>
                    impl.end(false)
                    Widgets.dialogButton(dialog.secondaryLabel, onSecondary, false, impl, 48, 4)
                }
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The season_num string is formatted with the season number from first and then
                // uppercased.
                val label = UiKit.stringResArgs(R.string.season_num, arrayOf<Any?>((first as Season).number), composer).uppercase()
                val styleLocal = TextViews.localStyle
                val impl = composer as ComposerImpl
                // The surrounding text style is the base that copyWith adjusts.
                val baseStyle = impl.consume(styleLocal) as TextStyleValue
                // The decoration depends on the boolean state in second: true gives null, and
                // false applies SeasonStyle.decoration.
                TextViews.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleValue.copyWith(16769023, 0L, 0L, 0L, 0L,
                        if ((second as StateValue).value as Boolean) null else SeasonStyle.decoration, null, baseStyle, null, null),
                    impl, 0, 0, 65534)
                return
            }
        }
    }

    /**
     * The three arguments mean different things per kind. Most kinds take (scope, composer,
     * changed) and return Unit, kind 0 returns a pointer-input element, and kind 12 returns the
     * measure result.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = p1 as UiModifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val impl = composer as ComposerImpl
                // The remember slots in this group are read in a fixed order: scope holder, press
                // state, the updated handler, the effect and the pointer handler. Changing that
                // order between passes would pair slots with the wrong values.
                impl.startReplaceGroup(-102778667)
                val stored = impl.rememberedValue()
                val empty = RememberSentinel.empty
                // When the slot is empty, rememberScopeHolder wraps a newly created coroutine
                // scope; otherwise the stored holder is reused. Only its scope is used below.
                val coroutineScope = ((if (stored === empty) LayoutSupport.rememberScopeHolder(Effects.createScope(impl), impl) else stored)
                        as ScopedCoroutineHolder).scope
                var storedState = impl.rememberedValue()
                if (storedState === empty) {
                    // The press state starts as null and is shared by the interaction effect and
                    // the pointer handler.
                    storedState = ComposeHelpers.newMutableState(null, StructuralPolicy.instance)
                    impl.updateRememberedValue(storedState)
                }
                val pressState = storedState as MutableStateValue
                // rememberUpdated keeps the newest handler from first, so the long-lived pointer
                // handler calls the current callback.
                val currentHandler = ComposeHelpers.rememberUpdated(first as Function1<*, *>, impl)
                val interaction = second as InteractionState
                val interactionChanged = impl.changed(interaction)
                var storedEffect = impl.rememberedValue()
                // The effect is rebuilt when the interaction state changes, and disposableEffect
                // is keyed on that same object.
                if (interactionChanged || storedEffect === empty) {
                    storedEffect = InteractionEffect(pressState, interaction)
                    impl.updateRememberedValue(storedEffect)
                }
                Effects.disposableEffect(interaction, storedEffect as Function1<*, *>, impl)
                // A plain or is used instead of ||, so all three changed calls run on every pass
                // and each one records its value for the next comparison.
                val keysChanged = impl.changedInstance(coroutineScope) or impl.changed(interaction) or impl.changed(currentHandler)
                var storedHandler = impl.rememberedValue()
                if (keysChanged || storedHandler === empty) {
                    // The pointer handler is rebuilt whenever the scope, the interaction or the
                    // handler changes.
                    storedHandler = PointerHandler(coroutineScope, pressState, interaction, currentHandler, null)
                    impl.updateRememberedValue(storedHandler)
                }
                val handler = storedHandler as Function2<*, *, *>
                // The element is keyed on the interaction state, with both other keys null.
                val element = SuspendPointerInputElement(interaction, null, null, handler as suspend androidx.compose.ui.input.pointer.PointerInputScope.() -> Unit)
                impl.end(false)
                return element
            }
            1 -> {
                val span = p1 as SpanAttributes
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                // The spannable and the font resolver come from first and second, and each call
                // styles one range.
                val spannable = first as Spannable
                val resolver = second as Function4<Any?, Any?, Any?, Any?, Any?>
                val fontFamily = span.fontFamily
                val weight = span.fontWeight
                // Missing span attributes get defaults: normal weight, style value 0 and synthesis
                // value 1.
                val resolvedWeight = weight ?: Weight.normal
                val style = span.fontStyle
                val styleValue = if (style != null) style.value else 0
                val fontStyle = FontStyleValue(styleValue)
                val synthesis = span.fontSynthesis
                val synthesisValue = if (synthesis != null) synthesis.value else 1
                // The resolver gets family, weight, style and synthesis and may return null. The
                // result is still wrapped in TypefaceSpanCompat and set over start to end.
                val typeface = resolver.invoke(fontFamily, resolvedWeight, fontStyle, FontSynthesisValue(synthesisValue)) as Typeface?
                spannable.setSpan(TypefaceSpanCompat(typeface), start, end, 33)
                return Unit
            }
            2 -> {
                renderSurface(p1 as BoxLayoutScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            3 -> {
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The index is treated like a composable parameter: changedInt fills its bit with
                // 4 or 2. A skip happens only when the result masked with 0x5b is 18 and the
                // composer is skipping. Otherwise first is called with the element at index and 0
                // as flags, and an index outside the list in second throws.
                if (((if ((changed and 0xe) == 0) changed or (if (!(composer as ComposerImpl).changedInt(index)) 2 else 4) else changed) and 0x5b)
                    == 18 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    (first as Function3<Any?, Any?, Any?, Any?>).invoke((second as List<*>)[index], composer, 0)
                }
                return Unit
            }
            4 -> {
                // Kinds 4 and 7 both go to renderConstrained, where only 4 has its own branch.
                renderConstrained(p1 as androidx.compose.foundation.layout.d_2, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            5 -> {
                renderDialogOrButton(p1 as RowLayoutScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            6 -> {
                renderItem(p1 as ItemScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            7 -> {
                // Kind 7 reaches the pane-switching branch in renderConstrained.
                renderConstrained(p1 as androidx.compose.foundation.layout.d_2, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            8 -> {
                renderSurface(p1 as BoxLayoutScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            9 -> {
                // Kinds 6, 9 and 10 share renderItem, and kind 10 falls to its add-to-group
                // branch.
                renderItem(p1 as ItemScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            10 -> {
                renderItem(p1 as ItemScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            11 -> {
                renderSurface(p1 as BoxLayoutScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            12 -> {
                // Sizes the player surface according to the selected aspect mode.
                val measureScope = p1 as MeasureContext
                // The single measurable is the player surface, measured once and placed at its own
                // size.
                val measurable = p2 as MeasurableNode
                val constraints = (p3 as ConstraintsValue).packed
                // The aspect mode is read from the player settings state when measuring, so a new
                // mode produces a new measure.
                val mode = (first as PlayerSettings).state().aspectMode.value as AspectMode
                val placeable: PlacedItem
                when (mode) {
                    AspectMode.Fit -> {
                        // Fit compares the video ratio with the container ratio. Example: in
                        // 1920×1080, a ratio of 2.0 is wider than 1.78, so the width stays 1920
                        // and the height becomes 960; a ratio of 1.333 keeps the height at 1080
                        // and gives a width of 1440.
                        val format = second as VideoFormat
                        val childConstraints: Long
                        // Falls back to 16:9 when the available space has no area.
                        if (format.ratio() > (if (!(ConstraintsValue.widthOf(constraints) <= 0.0f) && !(ConstraintsValue.heightOf(constraints) <= 0.0f))
                                ConstraintsValue.widthOf(constraints).toFloat() / ConstraintsValue.heightOf(constraints) else 1.7777778f)) {
                            val width = ConstraintsValue.widthOf(constraints)
                            // The width is kept and the height is rounded from the width divided
                            // by the ratio, which keeps the whole frame inside the width.
                            val height = Math.round(width / format.ratio())
                            if (width < 0 || height < 0) {
                                // A negative size, which a negative ratio would produce, ends in
                                // the thrown IllegalArgumentException built from this message.
                                Helpers.throwIllegalArgument("width(" + width + ") and height(" + height + ") must be >= 0")
                                throw NullPointerException()
                            }
                            // Minimum and maximum are equal in each dimension, so the surface gets
                            // exactly this size.
                            childConstraints = Widgets.constraints(width, width, height, height)
                        } else {
                            val height = ConstraintsValue.heightOf(constraints)
                            // The height is kept and the width is rounded from the ratio times the
                            // height.
                            val width = Math.round(format.ratio() * height)
                            if (width < 0 || height < 0) {
                                Helpers.throwIllegalArgument("width(" + width + ") and height(" + height + ") must be >= 0")
                                throw NullPointerException()
                            }
                            childConstraints = Widgets.constraints(width, width, height, height)
                        }
                        placeable = measurable.measure(childConstraints)
                    }
                    // Fill passes the incoming constraints through unchanged, so the surface takes
                    // whatever size they allow.
                    AspectMode.Fill -> placeable = measurable.measure(constraints)
                    // FitHeight always keeps the full height. The computed width can be larger
                    // than the available width, for example 1920 for a ratio of 2.0 at height 960
                    // in a 1280-wide box.
                    AspectMode.FitHeight -> {
                        val height = ConstraintsValue.heightOf(constraints)
                        val width = Math.round((second as VideoFormat).ratio() * height)
                        if (width < 0 || height < 0) {
                            Helpers.throwIllegalArgument("width(" + width + ") and height(" + height + ") must be >= 0")
                            throw NullPointerException()
                        }
                        placeable = measurable.measure(Widgets.constraints(width, width, height, height))
                    }
                    // FitWidth always keeps the full width, and the computed height can be larger
                    // than the available height.
                    AspectMode.FitWidth -> {
                        val width = ConstraintsValue.widthOf(constraints)
                        val height = Math.round(width / (second as VideoFormat).ratio())
                        if (width < 0 || height < 0) {
                            Helpers.throwIllegalArgument("width(" + width + ") and height(" + height + ") must be >= 0")
                            throw NullPointerException()
                        }
                        placeable = measurable.measure(Widgets.constraints(width, width, height, height))
                    }
                    else -> throw UnexpectedBranchException(0, 0)
                }
                // The layout size comes from the measured surface, not from the incoming
                // constraints, so Fit can report a smaller box than offered.
                val width = placeable.width
                val height = placeable.height
                val placeAction = PlaceAction(placeable, 12)
                // The layout reports no alignment lines and places the surface with PlaceAction.
                return measureScope.layout(width, height, EmptyMap.instance, placeAction)
            }
            13 -> {
                renderSurface(p1 as BoxLayoutScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            14 -> {
                renderSurface(p1 as BoxLayoutScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            15 -> {
                renderSurface(p1 as BoxLayoutScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                // Any kind not listed above, including negative kinds, draws the season label.
                renderDialogOrButton(p1 as RowLayoutScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
