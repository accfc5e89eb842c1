/*
 * Two layout policies in one class, chosen by id. Id 0 stacks three required children vertically
 * with gaps between them. Id 1 lays out a fixed-size poster followed by an optional title and an
 * optional year block. Intrinsic size queries go to LazyListItems, with no difference between the
 * ids. Each measure pass measures the children in list order, sums their heights and the spacing
 * to get the layout height, and then hands the placeables to a placement object that positions
 * them.
 */
package app.detail;

import app.epg.ui.IntrinsicScope;
import app.epg.ui.LayoutChild;
import app.epg.ui.LayoutPolicy;
import app.epg.ui.LayoutResult;
import app.epg.ui.LayoutScope;
import app.epg.ui.PlacedChild;
import app.guide.LazyListItems;
import app.ui.lambda.PlacementLambda;
import app.timeline.FlowUtils;
import collections.ListUtils;
import collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;
import ui.PlacementAction;
import units.ConstraintsMath;

import java.util.List;

public final class MeasurePolicies implements LayoutPolicy {
    /**
     * These are shared instances; the id field, not the field name, decides which branch measure
     * runs.
     */
    public static final MeasurePolicies stackedPolicy = new MeasurePolicies(1);
    public static final MeasurePolicies verticalPolicy = new MeasurePolicies(0);
    public final int $id;

    public MeasurePolicies(int id) {
        this.$id = id;
    }

    /**
     * Both switch branches make the same call, so the id does not change intrinsic sizes.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        switch (this.$id) {
            case 0:
                return LazyListItems.minIntrinsicWidth(this, scope, list, i);
            default:
                return LazyListItems.minIntrinsicWidth(this, scope, list, i);
        }
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        switch (this.$id) {
            case 0:
                return LazyListItems.maxIntrinsicHeight(this, scope, list, i);
            default:
                return LazyListItems.maxIntrinsicHeight(this, scope, list, i);
        }
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        switch (this.$id) {
            case 0:
                return LazyListItems.minIntrinsicHeight(this, scope, list, i);
            default:
                return LazyListItems.minIntrinsicHeight(this, scope, list, i);
        }
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        switch (this.$id) {
            case 0:
                return LazyListItems.maxIntrinsicWidth(this, scope, list, i);
            default:
                return LazyListItems.maxIntrinsicWidth(this, scope, list, i);
        }
    }

    @Override
    public final LayoutResult measure(LayoutScope scope, List list, long constraints) {
        EmptyMap map = EmptyMap.INSTANCE;
        switch (this.$id) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$MeasurePolicy");
                Intrinsics.checkNotNullParameter(list, "measurables");
                // Case 0 needs at least three measurables, otherwise list.get throws
                // IndexOutOfBoundsException. The first child gets fixed constraints from the max
                // width for both arguments, and the other two are capped at that width.
                PlacedChild placeable = ((LayoutChild) list.get(0)).measure(FlowUtils.fixedConstraints(ConstraintsMath.maxWidth(constraints), ConstraintsMath.maxWidth(constraints)));
                PlacedChild placeable2 = ((LayoutChild) list.get(1)).measure(FlowUtils.maxWidthConstraints(ConstraintsMath.maxWidth(constraints)));
                PlacedChild placeable3 = ((LayoutChild) list.get(2)).measure(FlowUtils.maxWidthConstraints(ConstraintsMath.maxWidth(constraints)));
                final int firstSpacing = scope.roundToPx(8);
                final int secondSpacing = scope.roundToPx(4);
                // The height is the three child heights plus the 8 dp and 4 dp gaps. With heights
                // 300, 40 and 20 and gaps of 8 and 4 px, that is 372. The width is always the
                // incoming max width.
                return scope.layout(ConstraintsMath.maxWidth(constraints), placeable.height + placeable2.height + placeable3.height + firstSpacing + secondSpacing, map, new PlacementLambda(placeable, firstSpacing, placeable2, secondSpacing, placeable3, 2));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$MeasurePolicy");
                Intrinsics.checkNotNullParameter(list, "measurables");
                LayoutChild posterChild = (LayoutChild) list.get(0);
                // The poster gets fixed constraints from CardSizes, 160 by about 284.44 dp rounded
                // to pixels, whatever the incoming constraints allow.
                int posterWidth = scope.roundToPx(CardSizes.itemWidth);
                PlacedChild posterPlaceable = posterChild.measure(FlowUtils.fixedConstraints(posterWidth, scope.roundToPx(CardSizes.itemHeight)));
                // getOrNull returns null when there is no second or third child, so the title and
                // year are skipped instead of failing.
                LayoutChild titleChild = (LayoutChild) ListUtils.getOrNull(1, list);
                PlacedChild titlePlaceable = titleChild != null ? titleChild.measure(FlowUtils.maxWidthConstraints(ConstraintsMath.maxWidth(constraints))) : null;
                LayoutChild yearChild = (LayoutChild) ListUtils.getOrNull(2, list);
                PlacedChild yearPlaceable = yearChild != null ? yearChild.measure(FlowUtils.fixedConstraints(ConstraintsMath.maxWidth(constraints), scope.roundToPx(64))) : null;
                // Each optional child that is present adds its height plus 12 dp. A poster of 284,
                // a title of 30 and a year of 64 at 1 px per dp give 284 + 42 + 76 = 402.
                int currentY = posterPlaceable.height;
                if (titlePlaceable != null) {
                    currentY += titlePlaceable.height + scope.roundToPx(12);
                }
                if (yearPlaceable != null) {
                    currentY += yearPlaceable.height + scope.roundToPx(12);
                }
                return scope.layout(ConstraintsMath.maxWidth(constraints), currentY, map, new PlacementAction(posterPlaceable, titlePlaceable, yearPlaceable, scope, 8));
        }
    }
}
