/*
 * Provides one shared EMPTY holder, the starting map for new MutableExtras.
 */
package app.extras;

public final class EmptyExtras extends ExtrasHolder {

    public static final EmptyExtras EMPTY = new EmptyExtras();
}
