/*
 * Extras holder that starts as a copy of another holder's entries and can then gain or overwrite
 * keys.
 */
package app.extras;

public final class MutableExtras extends ExtrasHolder {
    public MutableExtras(ExtrasHolder initialExtras) {
        super();
        this.extras.putAll(initialExtras.extras);
    }

    public final void set(ExtraKey key, Object value) {
        this.extras.put(key, value);
    }

    /**
     * The mask argument is ignored and the map starts from EmptyExtras.EMPTY.
     */
    public MutableExtras(int mask) {
        this(EmptyExtras.EMPTY);
    }
}
