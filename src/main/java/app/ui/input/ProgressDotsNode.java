/*
 * Node that, while loading is true, draws a row of up to seven rounded dots in place of its
 * content, and otherwise draws the content unchanged. Dot width follows the layout height through
 * dotSizeFraction, the first dot starts toPx(48) from the left, and dots are separated by
 * dotSpacing and tinted with dotColor.
 */
package app.ui.input;

import drawing.DrawContext;
import drawing.DrawScope;
import drawing.DrawScopes;

import geometry.SizeHelper;

import kotlin.jvm.internal.Intrinsics;

import modifier.ModifierNode;

import node.ContentDrawScope;
import node.DrawModifier;

import shapes.CornerRadiusFactory;

import util.ModifierUtils;

public final class ProgressDotsNode extends ModifierNode implements DrawModifier {
    public boolean loading;
    public float dotSizeFraction;
    public float dotSpacing;
    public long dotColor;

    @Override
    public final void onReset() {
    }

    @Override
    public final void draw(DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "<this>");
        if (this.loading) {
            // Draws up to seven rounded dots in a row instead of the content.
            for (int i = 0; i < 7; i++) {
                ContentDrawScope contentScope = (ContentDrawScope) drawScope;
                DrawContext drawContext = contentScope.drawContext;
                // Dot width is the layout height times dotSizeFraction: a height of 10 px and a
                // fraction of 0.5 give 5 px.
                float dotWidth = SizeHelper.getHeight(drawContext.getSize()) * this.dotSizeFraction;
                float startPadding = contentScope.toPx(48);
                float spacing = this.dotSpacing;
                float index = i;
                // Dot i starts at i widths plus i spacings plus the padding. At a density where
                // toPx leaves numbers unchanged, width 5 and spacing 4 put dot 2 at 10 + 8 + 48 =
                // 66.
                float x = index * dotWidth + (contentScope.toPx(spacing * index) + startPadding);
                // Dots that start beyond the right edge are skipped, so with a width of 60, dots 2
                // to 6 in that example are not drawn.
                if (!(x > SizeHelper.getWidth(drawContext.getSize()))) {
                    long color = this.dotColor;
                    long dotSize = SizeHelper.copyWithWidth(drawContext.getSize(), dotWidth, 0.0F, 2);
                    // Each dot is drawn at the top edge with a corner radius of 20 in both
                    // directions.
                    DrawScopes.drawRoundRect(drawScope, color, ModifierUtils.offsetOf(x, 0.0F), dotSize, CornerRadiusFactory.of(20.0F, 20.0F), 0.0F, 240);
                }
            }
        } else {
            ((ContentDrawScope) drawScope).drawContent();
        }
    }
}
