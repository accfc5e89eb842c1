/*
 * Key-input node that stamps every key event with a monotonic time mark on timerFlow and lets the
 * event continue. On attach it starts two coroutines in the node's scope, ScheduleTimeout and
 * WatchKeyEvents, the second on the Main dispatcher. onTimeout and timeoutMillis are mutable
 * fields, and CallbackLauncher calls onTimeout of the node it was built with.
 */
package app.ui.input;

import android.view.KeyEvent;

import clock.MonotonicTimeSource;

import coroutine.CoroutineDispatchers;

import flow.FlowFactory;
import flow.MutableSharedFlow;

import keys.KeyInputModifierNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import modifier.ModifierNode;

import tasks.CoroutineUtils;

public final class KeyHoldTimerNode extends ModifierNode implements KeyInputModifierNode {
    public final MutableSharedFlow timerFlow;
    public Function0 onTimeout;
    public long timeoutMillis;

    public KeyHoldTimerNode(long timeoutMillis, Function0 callback) {
        // Only the callback is checked; timeoutMillis is stored as given.
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.timeoutMillis = timeoutMillis;
        this.onTimeout = callback;
        // The flow exists from construction, so onKeyEvent has somewhere to emit even before
        // onAttach starts the coroutines.
        this.timerFlow = FlowFactory.sharedOf(1, 1, null, 4);
    }

    @Override
    public final void onAttach() {
        // The first launch passes no dispatcher; the second runs on Main.
        CoroutineUtils.launch(getCoroutineScope(), null, null, new ScheduleTimeout(this, null), 3);
        CoroutineUtils.launch(getCoroutineScope(), CoroutineDispatchers.Main, null, new WatchKeyEvents(this, null), 2);
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        // tryEmit returns at once and its boolean result is ignored, so a mark the flow cannot
        // take is dropped without delaying the key event.
        this.timerFlow.tryEmit(MonotonicTimeSource.markNow());
        return false;
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        return false;
    }
}
