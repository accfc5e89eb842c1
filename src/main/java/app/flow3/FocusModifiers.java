/*
 * Focus-related Modifier helpers and three static KeyBinding sets: horizontal, vertical and both.
 * applyFocusIndicatorFor wraps a FlowUtils.rememberInteractionFlag call in a composer group and
 * passes its result to applyFocusIndicator, which maps the flag to 2 or 0. withTestTag prefixes a
 * tag string.
 */
package app.flow3;

import app.content.Composer;
import app.content.Composer2;
import app.content.StateHolder2;
import app.groups.CoroutineUtils;
import app.groups.ui.DurationConverter;
import androidx.compose.ui.Modifier;
import app.sync6.SyncSource;
import app.timeline.FlowUtils;
import kotlin.jvm.internal.Intrinsics;
import collectionutils.CollectionOps;
import collectionutils.SetOps;
import input.KeyBinding;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class FocusModifiers {
    public static final HashSet focusOnlyKeys;
    public static final Set<KeyBinding> focusKeys;
    public static final LinkedHashSet focusAllKeys;

    static {
        focusKeys = DurationConverter.setOfVarargs(new KeyBinding[]{new KeyBinding(KeyBinding.DirectionRight), new KeyBinding(KeyBinding.DirectionLeft)});
        KeyBinding[] verticalKeys = {new KeyBinding(KeyBinding.DirectionUp), new KeyBinding(KeyBinding.DirectionDown)};
        // Sized through mapCapacity for the two vertical bindings added next.
        HashSet set = new HashSet<>(CoroutineUtils.mapCapacity(2));
        CollectionOps.addAllTo(set, verticalKeys);
        focusOnlyKeys = set;
        // focusOnlyKeys is assigned on the line above, so it is non-null here; moving this line
        // earlier would pass null to union.
        focusAllKeys = SetOps.union(focusOnlyKeys, (Iterable) focusKeys);
    }

    public static final Modifier applyFocusIndicator(Modifier modifier, StateHolder2 isFocused) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(isFocused, "isFocused");
        // The holder must contain a non-null Boolean: true gives 2, false gives 0, and null fails
        // on unboxing.
        return androidx.compose.foundation.a.f(modifier, ((Boolean) isFocused.getValue()).booleanValue() ? 2 : 0);
    }

    public static final Modifier applyFocusIndicatorFor(Modifier modifier, SyncSource source, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(source, "source");
        Composer2 composer2 = (Composer2) composer;
        composer2.startGroup(-127786255);
        // (i >> 3) & 14 moves bits 4 to 6 of i down to bits 1 to 3; for example, i = 48 gives 6.
        Modifier applyFocusIndicator = applyFocusIndicator(modifier, FlowUtils.rememberInteractionFlag(source, composer2, (i >> 3) & 14));
        // Closes the group opened above; each startGroup needs this matching end.
        composer2.end(false);
        return applyFocusIndicator;
    }

    public static final Modifier withTestTag(Modifier modifier, String tag) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // For tag "play" the string passed on is "testTag:play".
        return androidx.compose.ui.platform.a.f(modifier, "testTag:".concat(tag));
    }
}
