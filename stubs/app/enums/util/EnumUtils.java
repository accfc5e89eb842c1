// Stand-in for kotlin's enumEntries under a bucket name the decompiled code uses (app.enums.util.EnumUtils).
package app.enums.util;

public final class EnumUtils {
    private EnumUtils() {
    }

    /** enumEntries(values) */
    public static <E extends Enum<E>> app.player.EnumUtils.EnumList<E> entriesOf(E[] values) {
        return app.player.EnumUtils.entriesOf(values);
    }
}
