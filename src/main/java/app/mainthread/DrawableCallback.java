/*
 * Drawable.Callback that connects an Android Drawable to its DrawablePainter. Invalidation bumps
 * the painter's invalidateCount and refreshes its size state, and scheduling requests go to the
 * Handler held by HandlerHolder.mainHandler.
 */
package app.mainthread;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import app.content.MutableValue;
import app.core.LazyValueHolder;
import app.di.modules2.SnapshotUtils;
import app.geometry.PackedSize;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableCallback implements Drawable.Callback {
    public final DrawablePainter painter;

    public DrawableCallback(DrawablePainter drawablePainter) {
        this.painter = drawablePainter;
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "d");
        DrawablePainter drawablePainter = this.painter;
        // Each invalidation stores a new count, and drawInto reads this value, so the change
        // reaches the painter's drawing.
        drawablePainter.invalidateCount.setValue(Integer.valueOf(((Number) drawablePainter.invalidateCount.getValue()).intValue() + 1));
        LazyValueHolder lazyValueHolder = HandlerHolder.mainHandler;
        MutableValue mutableValue = drawablePainter.size;
        // The intrinsic size is read again because a drawable may report new dimensions after
        // invalidating; a negative width or height falls back to the unspecified size.
        Drawable painterDrawable = drawablePainter.drawable;
        // 9205357640488583168L is the packed "unspecified" size
        mutableValue.setValue(new PackedSize((painterDrawable.getIntrinsicWidth() >= 0 && painterDrawable.getIntrinsicHeight() >= 0) ? SnapshotUtils.packSize(painterDrawable.getIntrinsicWidth(), painterDrawable.getIntrinsicHeight()) : 9205357640488583168L));
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        Intrinsics.checkNotNullParameter(drawable, "d");
        // when is an uptime in milliseconds, as Handler.postAtTime expects, so the runnable runs
        // on the handler's thread at that time.
        Intrinsics.checkNotNullParameter(runnable, "what");
        ((Handler) HandlerHolder.mainHandler.getValue()).postAtTime(runnable, when);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        Intrinsics.checkNotNullParameter(drawable, "d");
        // removeCallbacks drops every pending post of this runnable; the drawable itself is only
        // null-checked.
        Intrinsics.checkNotNullParameter(runnable, "what");
        ((Handler) HandlerHolder.mainHandler.getValue()).removeCallbacks(runnable);
    }
}
