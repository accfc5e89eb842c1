/*
 * Stores one string or long per call through a fresh SharedPreferences editor; write finishes each
 * by commit, blocking until saved, when commitSynchronously is set, else by apply, which writes to
 * disk later.
 */
package prefs;

import android.content.SharedPreferences;

/**
 * Writes preferences: the delegates write through it, and the settings bundle follows the stored
 * preferences.
 */
public final class PrefsEditor {
    public final SharedPreferences preferences;
    public final boolean commitSynchronously;

    public PrefsEditor(SharedPreferences preferences, boolean commitSynchronously) {
        this.preferences = preferences;
        this.commitSynchronously = commitSynchronously;
    }

    public final void putString(String key, String value) {
        write(preferences.edit().putString(key, value));
    }

    /**
     * Takes the value before the key, the reverse of putString.
     */
    public final void putLong(long value, String key) {
        write(preferences.edit().putLong(key, value));
    }

    private void write(SharedPreferences.Editor editor) {
        if (commitSynchronously) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
