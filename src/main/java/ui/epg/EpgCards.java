/*
 * Draws one EPG card as a focusable TV surface. It remembers a focus flag, then derives per-card
 * display facts: whether the card is wide enough for padding, whether the program or its segment
 * is live, how far along it is and whether it has ended. Those values go to the content lambda,
 * while the click handler gets the scope, navigator, channel, card and replay callback. A card
 * with VirtualData uses the segment's bounds for live and progress; other cards use the program's.
 */
package ui.epg;

import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.ui.draw.DrawModifiers;
import androidx.compose.ui.focus.FocusModifiers;
import androidx.compose.ui.layout.LayoutModifiers;

import app.callbacks.ThreeArgLambda;
import app.browse.ChannelWrapper;
import app.checks.NullChecks;
import app.clock.Clocks;
import app.composables.ComposableLambdas;
import app.content.Composer;
import app.content.Composer2;
import app.content.Composers;
import androidx.compose.runtime.CompositionLocal;
import app.content.CompositionLocalKey;
import app.content.RecomposeScope;
import androidx.compose.runtime.MutableState;
import app.core.CoreUtils;
import app.domain.entities.Epg;
import androidx.compose.ui.graphics.Shape;
import app.groups.CoroutineUtils;
import app.navigation.AppNavigator;
import app.navigation.locals.NavigationLocals;
import app.ranges.FloatRange;
import kotlinx.coroutines.CoroutineScope;
import app.state.SnapshotStates;
import app.tagging.TagLayoutLambda;
import app.tv.SurfaceColors;
import app.tv.SurfaceDefaults;
import app.tv.SurfaceScale;
import app.ui.actions.NavigationHelper;
import app.ui.cards.ModifierExtensions;
import androidx.compose.ui.Modifier;
import app.ui.modifier.ModifierCompanion;
import app.ui3.AppShapes;
import androidx.tv.material3.ColorScheme;
import app.ui3.ShapeLocals;
import app.ui3.TagDrawLambda;
import app.ui3.ThemeLocals;
import app.ui4.EmptyValue;
import app.usecases.Stopwatch;

import kotlin.jvm.functions.Function2;

public abstract class EpgCards {
    /**
     * Passed to the surface as its scale argument, with all three values at 1.0.
     */
    public static final SurfaceScale colors = new SurfaceScale(1.0F, 1.0F, 1.0F);

    public static final void EpgCardView(CoroutineScope scope, ChannelWrapper channel, EpgCard card, Function2 onReplayClicked, Composer composer, int changed) {
        NullChecks.checkNotNullParameter(scope, "scope");
        NullChecks.checkNotNullParameter(channel, "channel");
        NullChecks.checkNotNullParameter(card, "card");
        NullChecks.checkNotNullParameter(onReplayClicked, "onReplayClicked");
        Composer2 composerImpl = (Composer2) composer;
        composerImpl.startRestartGroup(595617093);
        composerImpl.startReplaceGroup(202297134);
        // Focus flag created once for this slot, starting false, and shared with the focus
        // observer below.
        Object focusedValue = composerImpl.rememberedValue();
        EmptyValue empty = Composers.empty;
        if (focusedValue == empty) {
            focusedValue = SnapshotStates.mutableStateOf(Boolean.FALSE, app.content.StatePolicy.DEFAULT);
            composerImpl.updateRememberedValue(focusedValue);
        }
        MutableState focused = (MutableState) focusedValue;
        composerImpl.end(false);
        AppNavigator navigator = (AppNavigator) composerImpl.consume(NavigationLocals.navigator);
        EpgViewModel viewModel = (EpgViewModel) composerImpl.consume(EpgLocals.viewModel);

        // Whether the card is wide enough to get horizontal padding.
        composerImpl.startReplaceGroup(202301745);
        // Recomputed whenever the card changes, unlike the three values below.
        boolean cardChanged = composerImpl.changed(card);
        Object wideValue = composerImpl.rememberedValue();
        if (cardChanged || wideValue == empty) {
            // Density times card width must exceed 4: density 2 and width 3 give 6, so the card
            // counts as wide.
            wideValue = Float.compare(viewModel.defaults.getDensity() * card.width, 4) > 0;
            composerImpl.updateRememberedValue(wideValue);
        }
        boolean wide = (Boolean) wideValue;
        composerImpl.end(false);

        // Whether the program (or this segment of it) is on air now.
        composerImpl.startReplaceGroup(202304616);
        // Computed only while the slot is empty, so it keeps the value from the first composition
        // of this slot.
        Object liveValue = composerImpl.rememberedValue();
        Epg program = card.epg;
        VirtualData segment = card.virtualData;
        if (liveValue == empty) {
            boolean live;
            if (segment == null) {
                live = CoroutineUtils.isLive(program);
            } else {
                Stopwatch now = new Stopwatch(Clocks.now("instant(...)"));
                // Inclusive at both ends: a segment counts as live from its begin instant through
                // its end instant.
                live = now.compareTo(segment.begin) >= 0 && now.compareTo(segment.end) <= 0;
            }
            liveValue = live;
            composerImpl.updateRememberedValue(liveValue);
        }
        boolean live = (Boolean) liveValue;
        composerImpl.end(false);

        // Elapsed part of the program (or segment), between 0 and 1.
        composerImpl.startReplaceGroup(202309158);
        Object progressValue = composerImpl.rememberedValue();
        if (progressValue == empty) {
            float progress;
            if (segment == null) {
                progress = CoroutineUtils.progressOf(program);
            } else {
                long epochSecond = new Stopwatch(Clocks.now("instant(...)")).value.getEpochSecond();
                float start = segment.begin.getEpochSeconds();
                float end = segment.end.getEpochSeconds();
                // Example: segment 1000–2000 s with now at 1250 gives 1 − 750/1000 = 0.25; before
                // the start the raw value is negative and clamps to 0, and after the end it clamps
                // to 1.
                progress = ((Number) CoreUtils.coerceIn(1.0F - (end - epochSecond) / (end - start), new FloatRange(0.0F, 1.0F))).floatValue();
            }
            progressValue = progress;
            composerImpl.updateRememberedValue(progressValue);
        }
        float progress = ((Number) progressValue).floatValue();
        composerImpl.end(false);

        // Whether the segment or the whole program is already over.
        composerImpl.startReplaceGroup(202313605);
        Object endedValue = composerImpl.rememberedValue();
        if (endedValue == empty) {
            boolean ended;
            // A segment already past counts as ended even while its program still runs; otherwise
            // the program's end decides.
            if (segment != null && segment.end.compareTo(CoreUtils.now()) < 0) {
                ended = true;
            } else {
                ended = program.getEnd().compareTo(CoreUtils.now()) < 0;
            }
            endedValue = ended;
            composerImpl.updateRememberedValue(endedValue);
        }
        boolean ended = (Boolean) endedValue;
        composerImpl.end(false);

        CompositionLocal colorSchemeLocal = ThemeLocals.colorScheme;
        ColorScheme colorScheme = (ColorScheme) composerImpl.consume(colorSchemeLocal);
        // The focus observer gets the focus state, view model and card; the first padding value is
        // 2 for wide cards and 0 otherwise.
        Modifier modifier = ModifierExtensions.withDefaults(PaddingModifiers.padding(FocusModifiers.observeFocus(ModifierCompanion.INSTANCE,
                new ThreeArgLambda(focused, viewModel, card, 18)), wide ? (float) 2 : 0, 0.0F, 2));
        NullChecks.checkNotNullParameter(modifier, "<this>");
        // Both the draw and layout steps are tagged "EpgCardView".
        Modifier drawModifier = DrawModifiers.draw(modifier, new TagDrawLambda("EpgCardView", 1));
        NullChecks.checkNotNullParameter(drawModifier, "<this>");
        Modifier taggedModifier = LayoutModifiers.layout(drawModifier, new TagLayoutLambda("EpgCardView", 1));
        SurfaceColors surfaceColors = SurfaceDefaults.colors(0L, 0L, ((ColorScheme) composerImpl.consume(colorSchemeLocal)).surfaceColor(), 0L, composerImpl, 11);
        Shape shape = ((AppShapes) composerImpl.consume(ShapeLocals.shapes)).card;
        // The content lambda receives the color scheme, the card and the remembered live, ended
        // and progress values.
        SurfaceDefaults.surface(taggedModifier, null, false, null, surfaceColors, EpgCards.colors, new EpgCardClick(scope, navigator, channel, card, onReplayClicked, 0), null, shape,
                ComposableLambdas.rememberComposableLambda(-1282045838, new EpgCardContent(colorScheme, card, live, ended, progress), composerImpl), false, composerImpl,
                805506048, 0, 1158);
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // On recomposition, the same arguments are passed again to redraw this card.
            recomposeScope.block = new EpgCardRecompose(scope, channel, card, onReplayClicked, changed, 0);
        }
    }
}
