/*
 * Array indexed by ContentType ordinal: ApplicationData gets 1 and every other constant 0, so
 * ordinalMap[3] is 1.
 */
package tls.engine;

public abstract class ContentTypeMap {
    public static final int[] ordinalMap;

    static {
        int[] map = new int[ContentType.values().length];
        try {
            map[ContentType.ApplicationData.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        ordinalMap = map;
    }
}
