/*
 * Immutable bundle of the padding and three callbacks handed to the home rows: an OffsetUpdater
 * for global positioning, a SelectedItemLookup for focus properties and a StateSetterLambda for
 * focus changes. Equality and hash code cover all four fields, so two bundles match only when
 * every field matches.
 */
package app.home2;

import app.dispatch.StateSetterLambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;

public final class HomeRowsModifiers {
    public final PaddingValues paddingValues;
    public final Function1 onGloballyPositioned;
    public final Function1 focusProperties;
    public final Function1 onFocusChanged;

    /**
     * Takes concrete implementations but stores them as PaddingValues and Function1, so readers
     * reach them only through those interfaces.
     */
    public HomeRowsModifiers(PaddingValuesImpl paddingValuesSource, OffsetUpdater offsetUpdater, SelectedItemLookup selectedItemLookup, StateSetterLambda stateSetterLambda) {
        this.paddingValues = paddingValuesSource;
        this.onGloballyPositioned = offsetUpdater;
        this.focusProperties = selectedItemLookup;
        this.onFocusChanged = stateSetterLambda;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeRowsModifiers)) {
            return false;
        }
        HomeRowsModifiers homeRowsModifiers = (HomeRowsModifiers) other;
        // Compares fields in declaration order and stops at the first mismatch.
        return g9.b_2.m(this.paddingValues, homeRowsModifiers.paddingValues) && g9.b_2.m(this.onGloballyPositioned, homeRowsModifiers.onGloballyPositioned) && g9.b_2.m(this.focusProperties, homeRowsModifiers.focusProperties) && g9.b_2.m(this.onFocusChanged, homeRowsModifiers.onFocusChanged);
    }

    public final int hashCode() {
        // 31-multiplier hash in field order: ((p*31 + g)*31 + f)*31 + c, where p, g, f and c are
        // the field hashes; every field is dereferenced, so all four must be non-null.
        return this.onFocusChanged.hashCode() + ((this.focusProperties.hashCode() + ((this.onGloballyPositioned.hashCode() + (this.paddingValues.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "HomeRowsModifiers(paddingValues=" + this.paddingValues + ", onGloballyPositioned=" + this.onGloballyPositioned + ", focusProperties=" + this.focusProperties + ", onFocusChanged=" + this.onFocusChanged + ")";
    }
}
