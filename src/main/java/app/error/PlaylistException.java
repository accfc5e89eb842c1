/*
 * Checked exception whose only state is the message passed to Exception.
 */
package app.error;

public final class PlaylistException
extends Exception {
    public PlaylistException(String str) {
        super(str);
    }
}
