/*
 * Draws the right pane's list rows with Compose: a day header, a playlist row, a program row and a
 * generic icon row. Each renderer opens a restart group, fills listItem's slots with composable
 * blocks and styles them with the shared row colors and shape. Click handlers come from the
 * RightPaneScope read from a composition local, or in renderRow from the caller. On exit each
 * renderer stores a restart block that captures its arguments, so the composer can rerun just that
 * row.
 */
package app.ui;

import app.browse.ChannelWrapper;

import app.callbacks.ActionFunction;
import callbacks.ItemClickAction;
import callbacks.RestartAction;

import components.UiKit;

import composable.ComposableBlock;
import composable.ComposableBlocks;

import app.content.Composer;
import content.ComposerConstants;
import content.ComposerSession;
import content.MultiCaseContent;
import app.content.MutableState;
import app.content.RecomposeScopes;
import content.RestartScope;
import content.ScopeHolder;
import content.StateHolder;
import content.StructuralPolicy;

import coroutines.CollectionScope;

import graphics.IconVector;

import handlers.ProgramClickAction;

import app.home2.ComposableInvoker;

import interaction.InteractionTracker;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.TextLambda;

import locals.RightPaneLocals;

import markers.EmptyMarker;

import material.RowColors;
import material.RowShape;
import app.ui3.TextComponent;
import app.ui3.ThemeLocal;
import app.ui3.ThemeValues;

import modifier.Modifier;
import modifier.Modifiers;

import app.ui.playback.IconButtonContent;

import restart.RestartCallback;

import scopes.ScopeFactory;

import strings.StringChecks;

import app.sync3.ActionDispatcher;

import theme.RowStyles;
import app.flow3.ViewState;

import app.timeline.FlowUtils;

import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RightPaneComposables {
    public static final RightPaneComposables INSTANCE = new RightPaneComposables();

    public final void renderDay(DayItem dayItem, Composer composer, int i) {
        ComposerSession session = (ComposerSession) composer;
        session.startRestartGroup(970108203);
        // Bits 1 to 3 of i (mask 14) describe dayItem. If the caller left them at 0, the composer
        // is asked, and the result ORs in 4 when dayItem changed or 2 when it did not.
        int i2 = (i & 14) == 0 ? i | (session.changed(dayItem) ? 4 : 2) : i;
        // With i2 of 2, (2 & 11) == 2, so a skipping composer jumps over the body; any other value
        // redraws the header.
        if ((i2 & 11) != 2 || !session.isSkipping()) {
            Modifier modifier = androidx.compose.ui.draw.a.a(androidx.compose.foundation.layout.a.r(androidx.compose.foundation.layout.f_2.e(Modifiers.EMPTY, 1.0f), 0.0f, 16, 0.0f, 0.0f, 13), 0.8f);
            String formattedValue = dayItem.getFormattedValue();
            // Locale.ROOT keeps the uppercasing independent of the device locale.
            String upperCase = formattedValue.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            ThemeValues themeValues = (ThemeValues) session.consume(ThemeLocal.LOCAL);
            TextComponent.text(upperCase, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, themeValues.captionStyle, session, 48, 3120, 55292);
        } else {
            session.skipToGroupEnd();
        }
        // endRestartGroup gives null when no restart is needed; otherwise the stored block reruns
        // renderDay with the same item and flags.
        RestartScope schedule = session.endRestartGroup();
        if (schedule != null) {
            schedule.updateBlock = new RestartAction(this, dayItem, i, 9);
        }
    }

    public final void renderPlaylist(Map map, ChannelWrapper channelWrapper, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(map, "playlists");
        Intrinsics.checkNotNullParameter(channelWrapper, "item");
        ComposerSession session = (ComposerSession) composer;
        session.startRestartGroup(1219530384);
        RightPaneScope rightPaneScope = (RightPaneScope) session.consume(RightPaneLocals.LOCAL_SCOPE);
        InteractionTracker interactions = ViewState.rememberInteractions(session);
        Modifier modifier = androidx.compose.foundation.layout.f_2.e(Modifiers.EMPTY, 1.0f);
        RowColors flowStyle = RowStyles.colors(session);
        RowShape shape = RowStyles.shape();
        session.startReplaceGroup(-581633006);
        // The | is not short-circuit, so changed(rightPaneScope) runs on every pass. For
        // channelWrapper, bits (i & 112) of 0 make the composer check the value, 32 counts as
        // changed without a check because (i & 48) == 32, and 16 or 48 count as unchanged.
        boolean changed = session.changed(rightPaneScope) | ((((i & 112) ^ 48) > 32 && session.changed(channelWrapper)) || (i & 48) == 32);
        Object remembered = session.rememberedValue();
        // The click action is rebuilt when the scope or item changed, or on first composition
        // while the slot still holds the EMPTY marker.
        if (changed || remembered == ComposerConstants.EMPTY) {
            remembered = new ItemClickAction(21, rightPaneScope, channelWrapper);
            session.updateRememberedValue(remembered);
        }
        session.endGroup(false);
        Function0 action = (Function0) remembered;
        // PlaylistContent fills two slots, told apart by its last argument of 0 or 1. Both share
        // interactions with listItem, so they track the same interactions as the row.
        ComposableBlock body = ComposableBlocks.composableBlock(-1731793040, new PlaylistContent(interactions, channelWrapper, 0), session);
        // This slot also gets the playlists map, making it the only block here that depends on
        // map.
        ComposableBlock utilities = ComposableBlocks.composableBlock(-1012565388, new androidx.compose.foundation.layout.c_2(15, map, channelWrapper), session);
        ComposableBlock navActions = ComposableBlocks.composableBlock(-1906500299, new PlaylistContent(interactions, channelWrapper, 1), session);
        ComposableBlock trailing = ComposableBlocks.composableBlock(1348909197, new ChannelExtras(channelWrapper, 0), session);
        UiKit.listItem(false, action, body, modifier, false, null, utilities, navActions, trailing, null, 0.0f, null, flowStyle, shape, null, null, interactions, session, 114822534, 3072, 52784);
        RestartScope schedule = session.endRestartGroup();
        if (schedule != null) {
            // Reruns with the same map, item and flags when this row is invalidated.
            schedule.updateBlock = new RestartCallback(this, map, channelWrapper, i, 6);
        }
    }

    public final void renderProgram(ProgramItem programItem, Composer composer, int i) {
        ComposerSession session = (ComposerSession) composer;
        session.startRestartGroup(-108400933);
        session.startReplaceGroup(1082188543);
        Object remembered = session.rememberedValue();
        EmptyMarker empty = ComposerConstants.EMPTY;
        if (remembered == empty) {
            // A Boolean flag that starts at false and is created once on first composition,
            // because this group has no keys.
            remembered = UiKit.stateOf(Boolean.FALSE, StructuralPolicy.INSTANCE);
            session.updateRememberedValue(remembered);
        }
        session.endGroup(false);
        MutableState mutableState = (MutableState) remembered;
        InteractionTracker interactions = ViewState.rememberInteractions(session);
        // focusState follows the same interactions that listItem receives, so it reflects this
        // row's focus.
        StateHolder focusState = FlowUtils.collectFocused(interactions, session, 0);
        RightPaneScope rightPaneScope = (RightPaneScope) session.consume(RightPaneLocals.LOCAL_SCOPE);
        Boolean focused = (Boolean) focusState.getValue();
        focused.booleanValue();
        session.startReplaceGroup(1082195378);
        // The effect body is recreated only when the focusState holder itself changes; it captures
        // both that holder and the flag.
        boolean changed = session.changed(focusState);
        Object remembered2 = session.rememberedValue();
        if (changed || remembered2 == empty) {
            remembered2 = new CatalogRepository(focusState, mutableState, null);
            session.updateRememberedValue(remembered2);
        }
        session.endGroup(false);
        // Keyed on the current focus value, the effect restarts each time the row gains or loses
        // focus.
        RecomposeScopes.launchedEffect(focused, (Function2) remembered2, session);
        Modifier modifier = androidx.compose.foundation.layout.f_2.e(Modifiers.EMPTY, 1.0f);
        RowColors flowStyle = RowStyles.colors(session);
        RowShape shape = RowStyles.shape();
        // A click builds a ProgramClickAction from the scope and item. The third slot gets the
        // item together with the flag, so it sees the same flag the effect receives.
        UiKit.listItem(false, new ProgramClickAction(18, rightPaneScope, programItem), ComposableBlocks.composableBlock(1241059835, new ProgramContent(interactions, programItem, 0), session), modifier, false, null, ComposableBlocks.composableBlock(-1703587209, new ProgramContent(interactions, programItem, 1), session), ComposableBlocks.composableBlock(781476502, new MultiCaseContent(5, programItem, mutableState), session), null, null, 0.0f, null, flowStyle, shape, null, null, interactions, session, 14159238, 3072, 53040);
        RestartScope sourceInfo = session.endRestartGroup();
        if (sourceInfo != null) {
            sourceInfo.updateBlock = new RestartAction(this, programItem, i, 10);
        }
    }

    public final void renderRow(String str, String str2, IconVector iconVector, Function1 function1, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "subtitle");
        Intrinsics.checkNotNullParameter(iconVector, "leadingIcon");
        Intrinsics.checkNotNullParameter(function1, "onClick");
        ComposerSession session = (ComposerSession) composer;
        session.startRestartGroup(-542028899);
        session.startReplaceGroup(2079459421);
        Object remembered = session.rememberedValue();
        EmptyMarker emptySentinel = ComposerConstants.EMPTY;
        if (remembered == emptySentinel) {
            remembered = UiKit.stateOf(Boolean.FALSE, StructuralPolicy.INSTANCE);
            session.updateRememberedValue(remembered);
        }
        session.endGroup(false);
        MutableState mutableState = (MutableState) remembered;
        Object remembered2 = session.rememberedValue();
        if (remembered2 == emptySentinel) {
            // With no remembered holder, one is made from the composition context; its scope later
            // goes into the click action.
            remembered2 = ScopeFactory.create(RecomposeScopes.compositionContext(session), session);
        }
        CollectionScope collectionScope = ((ScopeHolder) remembered2).scope;
        // A blank subtitle such as "  " becomes null, so no subtitle block is built and null is
        // passed for that slot.
        String str3 = StringChecks.isBlank(str2) ? null : str2;
        // The replace group wraps the conditional block so the surrounding group layout stays the
        // same whether or not the block exists.
        session.startReplaceGroup(2079465127);
        ComposableBlock subtitleContent = str3 != null ? ComposableBlocks.composableBlock(-493265273, new ActionDispatcher(str3, 6), session) : null;
        session.endGroup(false);
        RowColors flowStyle = RowStyles.colors(session);
        RowShape shape = RowStyles.shape();
        // Clicks run an ActionFunction that combines the collection scope, the flag and the
        // caller's onClick.
        UiKit.listItem(false, new ActionFunction(collectionScope, mutableState, function1, 9), ComposableBlocks.composableBlock(-305402179, new TextLambda(str, 1), session), null, false, null, null, subtitleContent, ComposableBlocks.composableBlock(-660130560, new IconButtonContent(iconVector, 1), session), null, 0.0f, null, flowStyle, shape, null, null, null, session, 100663686, 3072, 118392);
        RestartScope sourceInfo = session.endRestartGroup();
        if (sourceInfo != null) {
            // Captures all four arguments and the flags so this row can be recomposed on its own.
            sourceInfo.updateBlock = new ComposableInvoker(this, str, str2, iconVector, function1, i);
        }
    }
}
