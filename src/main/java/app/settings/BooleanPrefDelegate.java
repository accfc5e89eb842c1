/*
 * Backs a Boolean property of a PreferenceOwner. Reads come from the owner's Bundle. Writes go
 * straight to the SharedPreferences held by the owner's PrefsEditor. The delegate holds only the
 * key and the default, so one instance can serve any owner passed in as thisRef.
 */
package app.settings;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import properties.PropertyDelegate;

import kotlin.reflect.KProperty;

import prefs.PrefsEditor;

public final class BooleanPrefDelegate implements PropertyDelegate<Boolean> {
    public final String key;
    public final boolean defaultValue;

    public BooleanPrefDelegate(String key, boolean defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Boolean getValue(Object thisRef, KProperty property) {
        PreferenceOwner preferenceOwner = (PreferenceOwner) thisRef;
        Intrinsics.checkNotNullParameter(preferenceOwner, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // An absent key yields defaultValue. A stored false is returned as false, not replaced by
        // the default.
        return preferenceOwner.getBundle().getBoolean(key, defaultValue);
    }

    public final void setValue(Object thisRef, KProperty property, Object value) {
        PreferenceOwner preferenceOwner = (PreferenceOwner) thisRef;
        boolean booleanValue = (Boolean) value;
        Intrinsics.checkNotNullParameter(preferenceOwner, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        PrefsEditor prefsEditor = preferenceOwner.getEditor();
        String key = this.key;
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editor = prefsEditor.preferences.edit().putBoolean(key, booleanValue);
        Intrinsics.checkNotNullExpressionValue(editor, "putBoolean(...)");
        // commit blocks until the write reaches storage, while apply updates memory and writes in
        // the background, so the editor's flag decides which cost the caller pays.
        if (prefsEditor.commitSynchronously) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
