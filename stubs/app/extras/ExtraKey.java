// Stand-in for coil3's Extras.Key (coil3 is not served): the key of an extra, with the value it
// has when none is set.
package app.extras;

public final class ExtraKey {
    public final Object defaultValue;

    public ExtraKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
