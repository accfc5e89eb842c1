/*
 * Appends the shared Modifiers.clipBounds element to the end of a Modifier chain and rejects a
 * null receiver.
 */
package app.flow3;

import androidx.compose.ui.Modifier;
import app.lambdas.Modifiers;
import kotlin.jvm.internal.Intrinsics;

public abstract class ClipModifier {
    public static final Modifier clipToBounds(Modifier modifier) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        return modifier.then(Modifiers.clipBounds);
    }
}
