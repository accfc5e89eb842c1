/*
 * Backs an Int property of a PreferenceOwner. A read takes the owner's Bundle value, with
 * defaultValue for a missing key. A write goes straight into the SharedPreferences of the owner's
 * PrefsEditor, either committed or applied. The constructors differ only in how key and
 * defaultValue are filled, and toPreferenceData copies both into a PreferenceData.
 */
package app.settings;

import android.content.SharedPreferences;

import data.PreferenceData;

import prefs.PrefsEditor;

import kotlin.jvm.internal.Intrinsics;

import properties.PropertyDelegate;

import kotlin.reflect.KProperty;

public final class IntPrefDelegate implements PropertyDelegate<Integer> {
    public String key;
    public int defaultValue;

    public IntPrefDelegate(String key, int defaultValue, int mask) {
        // Example: a mask with bit 2 set, such as 2 or 3, forces the default to 0. A mask of 0 or
        // 1 keeps the given default. In both cases z is false, so the key stays unwrapped.
        this(key, (mask & 2) != 0 ? 0 : defaultValue, false);
    }

    public IntPrefDelegate(String key) {
        this.key = key;
        this.defaultValue = 0;
    }

    public IntPrefDelegate(String key, kotlin.jvm.functions.Function0 defaultValue) {
        this.key = key;
        // The supplier runs once, here, and later reads reuse the resulting int.
        this.defaultValue = ((Number) defaultValue.invoke()).intValue();
    }

    public IntPrefDelegate(String key, int defaultValue, boolean z) {
        Intrinsics.checkNotNullParameter(key, "regexRaw");
        // Wrapped in parentheses, the pattern has one more group
        this.key = z ? "(" + key + ')' : key;
        // Example: key "a" with default 1 and z true gives key "(a)" and default 2.
        this.defaultValue = z ? defaultValue + 1 : defaultValue;
    }

    /**
     * Leaves key null and defaultValue 0.
     */
    public IntPrefDelegate() {
    }

    public PreferenceData toPreferenceData() {
        PreferenceData data = new PreferenceData();
        data.number = defaultValue;
        data.text = key;
        return data;
    }

    @Override
    public Integer getValue(Object thisRef, KProperty property) {
        PreferenceOwner owner = (PreferenceOwner) thisRef;
        Intrinsics.checkNotNullParameter(owner, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // The result is boxed into an Integer.
        return owner.getBundle().getInt(this.key, this.defaultValue);
    }

    public void setValue(Object thisRef, KProperty property, Object value) {
        PreferenceOwner preferenceOwner = (PreferenceOwner) thisRef;
        int intValue = ((Number) value).intValue();
        Intrinsics.checkNotNullParameter(preferenceOwner, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        PrefsEditor prefsEditor = preferenceOwner.getEditor();
        String key = this.key;
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editor = prefsEditor.preferences.edit().putInt(key, intValue);
        Intrinsics.checkNotNullExpressionValue(editor, "putInt(...)");
        // commit blocks until the write is stored, while apply writes in the background.
        if (prefsEditor.commitSynchronously) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
