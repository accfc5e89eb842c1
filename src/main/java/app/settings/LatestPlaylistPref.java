package app.settings;

import checks.Intrinsics;

import properties.PropertyDelegate;

import reflect.RealmPropertyRef;

/**
 * Read-only string preference under a fixed key, with no setter.
 */
public final class LatestPlaylistPref implements PropertyDelegate {
    public final String key = "latestClickedPlaylist";

    @Override
    public final Object getValue(Object thisRef, RealmPropertyRef property) {
        PreferenceOwner preferenceOwner = (PreferenceOwner) thisRef;
        Intrinsics.checkNotNullParameter(preferenceOwner, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // Returns null when the key is absent, because no default is passed.
        return preferenceOwner.getBundle().getString(this.key);
    }
}
