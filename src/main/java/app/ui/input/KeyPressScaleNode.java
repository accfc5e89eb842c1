/*
 * Node that draws its content scaled by the current value of pressScale, which starts at 0.9. It
 * also swallows key events whose press began before the node was created. Laying out the node sets
 * pressedState to true, onAttach starts AnimatePressScale with this node on the Default
 * dispatcher, and draw reads pressScale afresh on every frame.
 */
package app.ui.input;

import animation.Animatable;
import animation.AnimatableFactory;

import android.os.SystemClock;
import android.view.KeyEvent;

import app.guide.LazyListItems;

import coroutine.CoroutineDispatchers;

import drawing.DrawContext;
import drawing.DrawScope;
import drawing.GraphicsContext;

import flow.FlowFactory;
import flow.MutableStateFlow;

import keys.KeyInputModifierNode;

import kotlin.jvm.internal.Intrinsics;

import modifier.ModifierNode;

import node.ContentDrawScope;
import node.DrawModifier;
import node.GlobalPositionAware;
import node.LayoutCoordinates;

import tasks.CoroutineUtils;

public final class KeyPressScaleNode extends ModifierNode implements DrawModifier, GlobalPositionAware, KeyInputModifierNode {
    /**
     * Taken from SystemClock.uptimeMillis, the same time base as KeyEvent.getDownTime, so
     * onKeyEvent can compare the two directly.
     */
    public final long creationTime = SystemClock.uptimeMillis();
    public final MutableStateFlow pressedState = FlowFactory.stateOf(Boolean.FALSE);
    public final Animatable pressScale = AnimatableFactory.of(0.9F);

    @Override
    public final void onAttach() {
        CoroutineUtils.launch(getCoroutineScope(), CoroutineDispatchers.Default, null, new AnimatePressScale(this, null), 2);
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onGloballyPositioned(LayoutCoordinates layoutCoordinates) {
        Intrinsics.checkNotNullParameter(layoutCoordinates, "coordinates");
        // Every positioning pass sets true, and nothing here sets it back to false.
        this.pressedState.setValue(Boolean.TRUE);
    }

    @Override
    public final void draw(DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "<this>");
        // The scale is read at draw time: at 0.9 the content is drawn at 90% of its size.
        float scale = ((Number) this.pressScale.getValue()).floatValue();
        DrawContext drawContext = ((ContentDrawScope) drawScope).drawContext;
        long size = drawContext.getPackedSize();
        GraphicsContext graphicsContext = drawContext.graphics;
        // The canvas state is saved before scaling and restored in the finally block, so the scale
        // does not carry into later drawing even if drawContent throws.
        long savedState = graphicsContext.save();
        graphicsContext.getTransform().begin();
        try {
            graphicsContext.canvas.scale(scale, scale, size);
            ((ContentDrawScope) drawScope).drawContent();
        } finally {
            LazyListItems.restore(graphicsContext, savedState);
        }
    }

    @Override
    public final void onSizeChanged(long size) {
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        // Example: for a node created at uptime 10000, a held key with down time 9800 keeps
        // returning true, including its repeats, while a key pressed at 10050 returns false.
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        // Swallows events of key presses that started before this node existed.
        return keyEvent.getDownTime() < this.creationTime;
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        return false;
    }
}
