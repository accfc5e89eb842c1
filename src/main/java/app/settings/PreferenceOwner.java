/*
 * Gives a property delegate the two sides it needs: a Bundle to read from and a PrefsEditor to
 * write through.
 */
package app.settings;

import android.os.Bundle;

import prefs.PrefsEditor;

public interface PreferenceOwner {
    PrefsEditor getEditor();

    Bundle getBundle();
}
