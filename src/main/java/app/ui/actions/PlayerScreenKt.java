/*
 * Composes the player page and a remembered settings flag for the player screens. PlayerPage keeps
 * the chosen ViewType in remembered state and lays out a row node holding an OptionSelector given
 * that state, followed by an animated content area fed its value. It then registers itself for
 * recomposition. rememberFlag builds two derived states once per composition slot and returns the
 * second; that state depends on the first and on the local Context. Group start and end calls must
 * stay paired and in this order for the Composer's group bookkeeping.
 */
package app.ui.actions;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import app.animation.Animations;
import app.compose.layout.Arrangements;
import app.compose.layout.LayoutScope;
import app.compose.layout.QuickPickMeasurePolicy;
import app.compose.layout.RowPolicies;
import app.compose.node.ComposeNode;
import app.compose.node.NodeConstructor;
import app.compose.node.Setter;
import app.compose.ui.Alignments;
import app.compose.ui.QuickPickAlignment;
import app.compose.ui.QuickPickModifier;
import app.compose.ui.QuickPickModifiers;
import app.compose.util.ComposeHelpers;
import androidx.compose.runtime.Applier;
import app.content.Composer;
import app.content.Composer2;
import app.content.ComposerConstants;
import app.content.EqualityPolicy;
import app.content.QuickPickCompositionContext;
import app.content.ScopeUpdate;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import app.content.StateHolder2;
import app.enums.Entries;
import app.home3.PlayerState;
import util.Equality;
import app.ui.compose.ToggleAction;
import app.lists.Lists;
import app.modifiers.ModifierUtils;
import app.providers.StateProviders;
import app.dispatch.PlayerSettingsAction;
import app.state.RecomposeLambda;
import app.state.StateFunctions;

public abstract class PlayerScreenKt {

    /**
     * Eight sizes: zero, then powers of two from 8 up to 512.
     */
    public static final List<Integer> sizes = Lists.listOfAll(new Integer[]{0, 8, 16, 32, 64, 128, 256, 512});

    public static final void PlayerPage(Composer composer, int i) {
        Composer2 composer2 = (Composer2) composer;
        composer2.startRestartGroup(2043802010);
        // When i is 0 and the composer reports skipping, the whole body is skipped; the restart
        // scope below is still refreshed.
        if (i == 0 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Object object = composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Context context = (Context) object;
            final Composer2 composer3 = composer2;
            composer3.startReplaceableGroup(1762697269);
            Object localValue = composer3.rememberedValue();
            // ComposerConstants.Empty marks a slot with nothing remembered yet. The state is
            // therefore created with ViewType.Live only on first composition and reused
            // afterwards.
            if (localValue == ComposerConstants.Empty) {
                final ViewType viewType = ViewType.Live;
                final EqualityPolicy policy = EqualityPolicy.INSTANCE;
                localValue = StateFunctions.mutableStateOf(viewType, policy);
                composer3.updateRememberedValue(localValue);
            }
            SnapshotMutableState typeState = (SnapshotMutableState) localValue;
            composer3.endReplaceableGroup(false);
            final Entries list = ViewType.getEntries();
            final QuickPickModifiers modifiers = QuickPickModifiers.INSTANCE;
            final float fraction = 1.0f;
            QuickPickModifier modifier = androidx.compose.foundation.layout.f_2.d(modifiers, fraction);
            final QuickPickAlignment horiz = Alignments.rowAlignment;
            final QuickPickMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowArrangement, horiz, composer3, 48);
            final int compositeKey = composer3.getCompoundKeyHash();
            final QuickPickCompositionContext pendingCompositions = composer3.getCurrentCompositionLocalMap();
            final QuickPickModifier materialized = ModifierUtils.materializeModifier(composer3, modifier);
            final NodeConstructor constructor = ComposeNode.Constructor;
            // If the applier is not an Applier, invalidApplier is called and no node is created.
            final boolean appliesCheckPassed = composer3.getApplier() instanceof Applier;
            if (!appliesCheckPassed) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer3.startNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and only its properties are updated below.
            if (composer3.getInserting()) {
                composer3.createNode(constructor);
            } else {
                composer3.useNode();
            }
            StateFunctions.updateNode(composer3, rowPolicy, ComposeNode.SetMeasurePolicy);
            StateFunctions.updateNode(composer3, pendingCompositions, ComposeNode.SetResolvedCompositionLocals);
            final Setter composite = ComposeNode.SetCompositeKeyHash;
            // The composite key hash is written only for a new node, or when the remembered value
            // differs from the current key.
            if (composer3.getInserting() || !Equality.areEqual(composer3.rememberedValue(), compositeKey)) {
                ComposeHelpers.applyCompositeKeyHash(compositeKey, composer3, compositeKey, composite);
            }
            StateFunctions.updateNode(composer3, materialized, ComposeNode.SetModifier);
            final LayoutScope column = LayoutScope.INSTANCE;
            final float fillHeight = 0.45f;
            final QuickPickModifier base2 = androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.layout.a.r(modifiers, 0.0f, 16, 0.0f, 0.0f, 13), fillHeight);
            // typeState is shared with the animated content below, which receives its current
            // value.
            ComposeUtils.OptionSelector(base2, typeState, list, new ContextActions(context, 1), null, false, composer3, 48);
            final QuickPickModifier fill = androidx.compose.foundation.layout.f_2.e(modifiers, 1.0f);
            final QuickPickModifier weighted = ComposeHelpers.weight(column, fill);
            final String label = "PlayerPage.AnimatedContent";
            // Reading typeState's value here is a snapshot state read, so a change of ViewType
            // recomposes this call with the new value.
            Animations.animatedContent((ViewType) typeState.getValue(), weighted, PlayerTransitions.pageTransition, null, label, null, PlayerPageContent.content, composer3, 1597824, 40);
            composer3.endReplaceableGroup(true);
        }
        ScopeUpdate scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            // When endRestartGroup returns a scope, a RecomposeLambda carrying i is attached so
            // the page can be rerun on its own.
            scopeUpdate.updateScope = new RecomposeLambda(i, 14);
        }
    }

    /**
     * Both derived states are built only on first composition. Later calls with a different
     * initial value or Context keep the objects made the first time. The returned state is the
     * second one, built over the first.
     */
    public static final StateHolder2 rememberFlag(boolean initial, Composer composer) {
        Composer2 composer3 = (Composer2) composer;
        composer3.startReplaceableGroup(486004188);
        final PlayerState playerState = StateProviders.currentPlayerState(composer3);
        composer3.startReplaceableGroup(1666023116);
        Object localValue = composer3.rememberedValue();
        if (localValue == ComposerConstants.Empty) {
            ToggleAction obj = new ToggleAction(initial, playerState);
            Object state = StateFunctions.derivedStateOf(obj);
            localValue = state;
            composer3.updateRememberedValue(localValue);
        }
        StateHolder2 flagState = (StateHolder2) localValue;
        composer3.endReplaceableGroup(false);
        Object object = composer3.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Context context = (Context) object;
        composer3.startReplaceableGroup(1666033984);
        Object localValue2 = composer3.rememberedValue();
        if (localValue2 == ComposerConstants.Empty) {
            // Built from the Context, initial and flagState, so PlayerSettingsAction keeps the
            // same flagState instance across recompositions.
            PlayerSettingsAction obj = new PlayerSettingsAction(context, initial, flagState, 4);
            Object state2 = StateFunctions.derivedStateOf(obj);
            localValue2 = state2;
            composer3.updateRememberedValue(localValue2);
        }
        StateHolder2 settingsState = (StateHolder2) localValue2;
        composer3.endReplaceableGroup(false);
        // Closes the outer group opened at the start; both inner groups are already closed.
        composer3.endReplaceableGroup(false);
        return settingsState;
    }
}
