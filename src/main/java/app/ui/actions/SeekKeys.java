package app.ui.actions;

/**
 * The five keys app/ui2's TrackSelectionEffect steps by, as SeekDuration's key codes: a content type reset, stepped
 * back or forward, the channel history cleared, a replay applied; written from it. Which keys they are the minified
 * build keeps in a class the first commit doesn't hold, so reading one throws (this interface, which SeekDuration
 * takes them from, can't be initialised); FORWARD and BACKWARD are SeekDuration's own.
 */
public interface SeekKeys {
    long RESET = SeekKeys.missing("RESET");
    long PREVIOUS = SeekKeys.missing("PREVIOUS");
    long NEXT = SeekKeys.missing("NEXT");
    long CLEAR = SeekKeys.missing("CLEAR");
    long APPLY = SeekKeys.missing("APPLY");

    /** A key the first commit doesn't say. */
    static long missing(String name) {
        throw new UnsupportedOperationException("SeekDuration." + name + ": the key is not in the first commit");
    }
}
