/*
 * Sets up per-screen state: a coroutine scope, a private focus requester, a scroll state, a
 * calendar density, one EpgViewModel, a boolean flag and a state derived from it. It then starts
 * effects that watch parent focus, load channels, select the first channel once channels arrive,
 * and refresh programs when the selected channel or the time inputs change. After that it draws
 * the action buttons and provides the view model and the density to the EpgContent subtree through
 * the two composition-local keys. Content follows the composer's restart protocol: it builds a
 * dirty mask, skips when nothing changed, otherwise remembers its state in slot order, and finally
 * registers a restart block.
 */
package ui.epg;

import java.util.List;

import app.content.Composer;
import app.content.Composer2;
import app.content.ComposerImpl;
import app.content.CompositionLocalKey;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import app.content.RecomposeScope;
import app.content.RecomposeScopes;
import app.content.ScopeHolder;
import androidx.compose.runtime.State;
import app.content.StructuralEqualityPolicy;
import app.domain.entities.CategoryItem;
import androidx.compose.foundation.lazy.LazyListState;
import app.guide.ScrollStates;
import app.ui.actions.ActionButtonsKt;
import app.ui4.EmptyValue;
import app.ui4.EpgScreenBlock;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import lambdas.ComposableLambdas;
import locals.CompositionLocalKt;
import platform.CompositionLocals;
import snapshots.SnapshotStates;
import kotlin.time.Duration;
import androidx.compose.ui.unit.Density;
import util.Helpers;

public abstract class EpgScreen {
    /**
     * Content binds the remembered EpgViewModel to this key, and the CalendarDensity to
     * secondaryConfig, only for the EpgContent subtree.
     */
    public static final CompositionLocalKey primaryConfig = new CompositionLocalKey(IllegalStateThrower.SECOND);
    public static final CompositionLocalKey secondaryConfig = new CompositionLocalKey(IllegalStateThrower.FIRST);

    /**
     * The caller passes two bit masks. In defaults, bit i (1, 2, 4, 8, 16, 32) marks parameter i
     * as omitted. In changed, each parameter has a three-bit slot starting at bit 1 (masks 14,
     * 112, 896, 7168, 57344, 458752), and the dirty mask uses the same layout.
     */
    public static final void Content(FocusRequester focusRequester, Duration time, Duration epgTimeLineDelta, Function1 block, Function2 onReplayClicked, State state, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(focusRequester, "exitFocus");
        Intrinsics.checkNotNullParameter(block, "onChannelClicked");
        Intrinsics.checkNotNullParameter(onReplayClicked, "onReplayClicked");
        Intrinsics.checkNotNullParameter(state, "isParentFocused");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This group key must be the same on every composition, and the matching endRestartGroup
        // runs on both the skip path and the full path.
        composerImpl.startRestartGroup(-889430889);
        // Bit mask of parameters that changed since the last composition
        int dirty;
        // Per slot, 2 means the composer saw the same value, 4 a different one, and 6 an omitted
        // argument; a slot the caller already filled in changed is kept as given. For parameter 1,
        // for example, unchanged gives 16 and changed gives 32.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(focusRequester) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int timeDefault = defaults & 2;
        Duration timeValue = time;
        if (timeDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(time) ? 32 : 16;
        }
        int deltaDefault = defaults & 4;
        Duration deltaValue = epgTimeLineDelta;
        if (deltaDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(epgTimeLineDelta) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            // Lambda parameters are compared by instance with changedInstance, and the others with
            // changed.
            dirty |= composerImpl.changedInstance(block) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onReplayClicked) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.changed(state) ? 131072 : 65536;
        }
        // 74898 sets the low bit of each of the six slots, and the mask 374491 keeps each slot's
        // low and high bits plus bit 0. An unchanged slot (2) or an omitted one (6) masks to 2,
        // while a changed slot (4) masks to 0. So the body is skipped only when no parameter
        // changed and the composer allows skipping.
        if ((374491 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Omitted time and delta arguments become null, and these possibly null values, not
            // the originals, go to ProgramUpdater and to the restart block.
            if (timeDefault != 0) {
                timeValue = null;
            }
            if (deltaDefault != 0) {
                deltaValue = null;
            }
            // rememberedValue returns the next slot in call order, or Composer2.empty on first
            // composition. The remember steps below must therefore keep their order; moving one
            // would hand it another step's stored value.
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyValue empty = Composer2.empty;
            // The scope comes from a remembered holder, so the same scope, and the view model
            // built on it, survive recomposition.
            CoroutineScope coroutineScope = ((ScopeHolder) (rememberedValue == empty ? Helpers.rememberScopeHolder(RecomposeScopes.coroutineScope(composerImpl), composerImpl) : rememberedValue)).scope;
            // Each startReplaceable is closed by endReplaceable(false) before the next one opens,
            // which keeps the composer's groups balanced.
            composerImpl.startReplaceable(-876041651);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                // A second focus requester, created once, is given to the focus effect and to
                // EpgContent next to the caller's exitFocus requester.
                rememberedValue2 = new FocusRequester();
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            FocusRequester focusRequester4 = (FocusRequester) rememberedValue2;
            composerImpl.endReplaceable(false);
            LazyListState scrollState = ScrollStates.rememberScrollState(0, composerImpl, 0, 3);
            Density density = (Density) composerImpl.consume(CompositionLocals.localDensity);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.localLayoutDirection);
            composerImpl.startReplaceable(-876036038);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                // Built only from the density read on first composition; this slot has no key, so
                // later density values don't replace it.
                rememberedValue3 = new CalendarDensity(density);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            CalendarDensity calendarDensity = (CalendarDensity) rememberedValue3;
            Object rememberedValue4 = Helpers.keyedRemember(composerImpl, false, -876034113);
            if (rememberedValue4 == empty) {
                // Created once from the remembered scope and the calendar density; every effect
                // and supplier below works on this one instance.
                rememberedValue4 = new EpgViewModel(coroutineScope, calendarDensity);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            EpgViewModel epgViewModel = (EpgViewModel) rememberedValue4;
            Object rememberedValue5 = Helpers.keyedRemember(composerImpl, false, -876032014);
            if (rememberedValue5 == empty) {
                // Flag starting at false, shared by the derived state below and by EpgContent.
                rememberedValue5 = SnapshotStates.mutableStateOf(Boolean.FALSE, StructuralEqualityPolicy.INSTANCE);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            MutableState mutableState = (MutableState) rememberedValue5;
            Object rememberedValue6 = Helpers.keyedRemember(composerImpl, false, -876030057);
            if (rememberedValue6 == empty) {
                // Derived from the scroll state and the flag, and used only by the focus effect
                // below.
                rememberedValue6 = SnapshotStates.derivedStateOf(new EmptyStateCheck(scrollState, mutableState, 0));
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            State stateHolder2 = (State) rememberedValue6;
            composerImpl.endReplaceable(false);
            Unit unit = Unit.INSTANCE;
            composerImpl.startReplaceable(-876025650);
            // 131072 is the changed value (4) in parameter 5's slot, so the effect body is rebuilt
            // when a different isParentFocused object arrives.
            boolean stateChanged = (dirty & 458752) == 131072;
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (stateChanged || rememberedValue7 == empty) {
                rememberedValue7 = new CombineFlowsSuspend(state, stateHolder2, focusRequester4, null);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            Function2 keysSupplier = (Function2) rememberedValue7;
            composerImpl.endReplaceable(false);
            // Unit as the key never changes between compositions, even when keysSupplier is
            // rebuilt.
            RecomposeScopes.launchedEffect(unit, keysSupplier, composerImpl);
            composerImpl.startReplaceable(-876011638);
            Object rememberedValue8 = composerImpl.rememberedValue();
            if (rememberedValue8 == empty) {
                rememberedValue8 = new LoadChannelsContinuation(epgViewModel, null);
                composerImpl.updateRememberedValue(rememberedValue8);
            }
            Function2 loadChannels = (Function2) rememberedValue8;
            composerImpl.endReplaceable(false);
            RecomposeScopes.launchedEffect(unit, loadChannels, composerImpl);
            // Reading channels during composition makes the current list the key of the next
            // effect, so each new list is a new key for SelectFirstEpgContinuation.
            List channels = (List) epgViewModel.channels.getValue();
            composerImpl.startReplaceable(-875998504);
            Object rememberedValue9 = composerImpl.rememberedValue();
            if (rememberedValue9 == empty) {
                rememberedValue9 = new SelectFirstEpgContinuation(epgViewModel, null);
                composerImpl.updateRememberedValue(rememberedValue9);
            }
            Function2 selectFirstEpg = (Function2) rememberedValue9;
            composerImpl.endReplaceable(false);
            RecomposeScopes.launchedEffect(channels, selectFirstEpg, composerImpl);
            CategoryItem selectedChannel = (CategoryItem) epgViewModel.selectedChannel.getValue();
            composerImpl.startReplaceable(-875992406);
            // 32 and 256 are the changed values for the time slot and the delta slot; either
            // change rebuilds ProgramUpdater with the current, possibly null, values.
            boolean timesChanged = (dirty & 112) == 32 | (dirty & 896) == 256;
            Object rememberedValue10 = composerImpl.rememberedValue();
            if (timesChanged || rememberedValue10 == empty) {
                rememberedValue10 = new ProgramUpdater(epgViewModel, timeValue, deltaValue, null);
                composerImpl.updateRememberedValue(rememberedValue10);
            }
            Function2 programUpdater = (Function2) rememberedValue10;
            composerImpl.endReplaceable(false);
            // Keyed on the selected channel, which SelectFirstEpgContinuation fills in once
            // channels are loaded.
            RecomposeScopes.launchedEffect(selectedChannel, programUpdater, composerImpl);
            composerImpl.startReplaceable(-875978644);
            Object rememberedValue11 = composerImpl.rememberedValue();
            if (rememberedValue11 == empty) {
                // Four StateSupplier instances differ only in their integer argument, 0 to 3, and
                // StateCallback takes 0. All of them read the same view model and are created
                // once.
                rememberedValue11 = new StateSupplier(epgViewModel, 0);
                composerImpl.updateRememberedValue(rememberedValue11);
            }
            Function0 stateSupplier2 = (Function0) rememberedValue11;
            Object rememberedValue12 = Helpers.keyedRemember(composerImpl, false, -875977243);
            if (rememberedValue12 == empty) {
                rememberedValue12 = new StateSupplier(epgViewModel, 1);
                composerImpl.updateRememberedValue(rememberedValue12);
            }
            Function0 stateSupplier4 = (Function0) rememberedValue12;
            Object rememberedValue13 = Helpers.keyedRemember(composerImpl, false, -875974836);
            if (rememberedValue13 == empty) {
                rememberedValue13 = new StateSupplier(epgViewModel, 2);
                composerImpl.updateRememberedValue(rememberedValue13);
            }
            Function0 stateSupplier6 = (Function0) rememberedValue13;
            Object rememberedValue14 = Helpers.keyedRemember(composerImpl, false, -875972042);
            if (rememberedValue14 == empty) {
                rememberedValue14 = new StateCallback(epgViewModel, 0);
                composerImpl.updateRememberedValue(rememberedValue14);
            }
            Function1 stateCallback = (Function1) rememberedValue14;
            Object rememberedValue15 = Helpers.keyedRemember(composerImpl, false, -875965058);
            if (rememberedValue15 == empty) {
                rememberedValue15 = new StateSupplier(epgViewModel, 3);
                composerImpl.updateRememberedValue(rememberedValue15);
            }
            Function0 stateSupplier8 = (Function0) rememberedValue15;
            composerImpl.endReplaceable(false);
            ActionButtonsKt.ActionButtons(stateSupplier2, stateSupplier4, stateSupplier6, stateCallback, stateSupplier8, composerImpl, 28086);
            // Only the EpgContent lambda sees these two provided values, and it receives both
            // focus requesters, the scroll state, the flag, the view model and both click
            // callbacks.
            CompositionLocalKt.CompositionLocalProvider(
                    new ProvidedValue[]{primaryConfig.provides(epgViewModel), secondaryConfig.provides(calendarDensity)},
                    ComposableLambdas.composableLambda(-1591631529, new EpgContent(focusRequester, focusRequester4, scrollState, mutableState, epgViewModel, block, onReplayClicked, layoutDirection), composerImpl),
                    composerImpl, 56);
        }
        // When the composer returns a scope, the stored block lets it call Content again; a null
        // scope gets no block.
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Carries timeValue and deltaValue, which may already be null, along with the original
            // changed and defaults masks.
            endRestartGroup.block = new EpgScreenBlock(focusRequester, timeValue, deltaValue, block, onReplayClicked, state, changed, defaults);
        }
    }
}
