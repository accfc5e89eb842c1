/*
 * Backs a String property with one preference key, reading from the owner's Bundle and writing
 * through the owner's editor. The owner is the object that holds the delegated property, cast to
 * PreferenceOwner on every access. The key and the default are fixed at construction.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import properties.PropertyDelegate;

/**
 * String preference read from the owner's Bundle and written through its editor.
 */
public final class StringPrefDelegate implements PropertyDelegate<String> {
    public final String key;
    public final String defaultValue;

    public StringPrefDelegate(String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final String getValue(Object thisRef, KProperty property) {
        // The cast throws ClassCastException if the delegated property lives on a class that is
        // not a PreferenceOwner.
        PreferenceOwner preferenceOwner = (PreferenceOwner) thisRef;
        Intrinsics.checkNotNullParameter(property, "property");
        return preferenceOwner.getBundle().getString(key, defaultValue);
    }

    public final void setValue(Object thisRef, KProperty property, Object value) {
        PreferenceOwner preferenceOwner = (PreferenceOwner) thisRef;
        Intrinsics.checkNotNullParameter(property, "property");
        preferenceOwner.getEditor().putString(key, (String) value);
    }
}
