/*
 * Painter that draws an Android Drawable and ties it to a remember lifecycle. The constructor
 * records the intrinsic size in the size state and sets the bounds to it when known. onRemembered
 * attaches the callback, makes the drawable visible and starts any animation, and onForgotten or
 * onAbandoned undo those steps. drawInto resizes the drawable to the draw area on every call, and
 * the callback's invalidations feed invalidateCount and size back into drawing and intrinsicSize.
 */
package app.mainthread;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import app.content.EqualityPolicy;
import app.content.MutableValue;
import app.content.PainterNode;
import app.core.ClientHandle;
import app.core.LazyValueHolder;
import app.coroutines.MathUtils;
import app.di.modules2.SnapshotUtils;
import app.drawing.DrawScope;
import app.errors.InvalidRealmValueException;
import app.geometry.PackedSize;
import app.graphics.CanvasConverter;
import app.graphics.CanvasWrapper;
import app.graphics.ColorFilterWrapper;
import app.groups.ui.DurationConverter;
import app.input.commands.DispatchLambda;
import kotlin.jvm.internal.Intrinsics;
import app.layout.LayoutDirection;
import app.painter.PainterBase;

public final class DrawablePainter extends PainterBase implements PainterNode {
    public final Drawable drawable;
    public final MutableValue invalidateCount;
    public final ClientHandle callback;
    public final MutableValue size;

    public DrawablePainter(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        this.drawable = drawable;
        Integer num = 0;
        EqualityPolicy equalityPolicy = EqualityPolicy.DEFAULT;
        // This counter starts at 0, and DrawableCallback increments it on each invalidation.
        this.invalidateCount = SnapshotUtils.mutableStateOf(num, equalityPolicy);
        LazyValueHolder lazyValueHolder = HandlerHolder.mainHandler;
        // 9205357640488583168L is the packed "unspecified" size
        long packedSize = drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0
                ? SnapshotUtils.packSize(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) : 9205357640488583168L;
        this.size = SnapshotUtils.mutableStateOf(new PackedSize(packedSize), equalityPolicy);
        this.callback = DurationConverter.lazyOf(new DispatchLambda(this, 3));
        // Bounds are set only when both intrinsic dimensions are non-negative, and drawInto later
        // resets them to the draw size.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final void onAbandoned() {
        // Abandonment is cleaned up exactly like forgetting: the drawable is stopped, hidden and
        // detached.
        onForgotten();
    }

    @Override
    public final void onForgotten() {
        Drawable drawable = this.drawable;
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        drawable.setVisible(false, false);
        // Detaching the callback last stops further invalidations and scheduling from reaching
        // this painter.
        drawable.setCallback(null);
    }

    @Override
    public final void onRemembered() {
        Drawable.Callback callback = (Drawable.Callback) this.callback.getValue();
        Drawable drawable = this.drawable;
        // The callback is attached before setVisible and start, so any invalidation those calls
        // trigger already reaches the painter.
        drawable.setCallback(callback);
        drawable.setVisible(true, true);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    public final void applyAlpha(float alpha) {
        // Alpha is scaled to the drawable's 0 to 255 range, then rounded and clamped: alpha 1.2
        // gives 306, which becomes 255.
        DrawablePainter.this.drawable.setAlpha(MathUtils.coerceIn(DurationConverter.roundFloat(alpha * 255), 0, 255));
    }

    @Override
    public final void applyColorFilter(ColorFilterWrapper colorFilterWrapper) {
        // A null wrapper clears any color filter on the drawable.
        DrawablePainter.this.drawable.setColorFilter(colorFilterWrapper != null ? colorFilterWrapper.nativeFilter : null);
    }

    @Override
    public final void applyLayoutDirection(LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        int direction = 1;
        switch (layoutDirection) {
            case Ltr:
                // Ltr maps to 0 and Rtl keeps 1, the values Android uses for left-to-right and
                // right-to-left layout directions.
                direction = 0;
                break;
            case Rtl:
                break;
            default:
                throw new InvalidRealmValueException(0, 0);
        }
        DrawablePainter.this.drawable.setLayoutDirection(direction);
    }

    @Override
    public final long intrinsicSize() {
        // Returns the packed size held in state, so it reflects the constructor's value or the
        // last refresh by DrawableCallback.
        return ((PackedSize)size.getValue()).packedValue;
    }

    @Override
    public final void drawInto(DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "<this>");
        CanvasWrapper canvas = drawScope.getDrawContext().getCanvas();
        // Reading the counter ties this draw to drawable invalidations
        ((Number) invalidateCount.getValue()).intValue();
        int width = DurationConverter.roundFloat(PackedSize.width(drawScope.getSize()));
        int height = DurationConverter.roundFloat(PackedSize.height(drawScope.getSize()));
        Drawable drawable = this.drawable;
        // Bounds follow the current draw size, rounded to whole pixels, on every call.
        drawable.setBounds(0, 0, width, height);
        try {
            // Calling save before drawing and restore in finally keeps the canvas state balanced
            // even if draw throws.
            canvas.save();
            drawable.draw(CanvasConverter.toAndroidCanvas(canvas));
        } finally {
            canvas.restore();
        }
    }
}
