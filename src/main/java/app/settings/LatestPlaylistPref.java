/*
 * Backs a nullable String property that holds the latest clicked playlist under a fixed key. A
 * read comes from the owner's Bundle, and a write goes through the owner's PrefsEditor.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import properties.PropertyDelegate;

import kotlin.reflect.KProperty;

public final class LatestPlaylistPref implements PropertyDelegate<String> {
    public final String key = "latestClickedPlaylist";

    @Override
    public final String getValue(Object thisRef, KProperty property) {
        PreferenceOwner preferenceOwner = (PreferenceOwner) thisRef;
        Intrinsics.checkNotNullParameter(preferenceOwner, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // Returns null when nothing is stored under the key.
        return preferenceOwner.getBundle().getString(this.key);
    }

    /** Stores the playlist id, or removes the key for null. */
    public final void setValue(Object thisRef, KProperty property, String value) {
        PreferenceOwner preferenceOwner = (PreferenceOwner) thisRef;
        Intrinsics.checkNotNullParameter(property, "property");
        preferenceOwner.getEditor().putString(this.key, value);
    }
}
