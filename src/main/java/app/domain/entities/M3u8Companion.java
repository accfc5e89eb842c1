/*
 * Returns the one shared M3u8Serializer for M3u8VideoFormat values.
 */
package app.domain.entities;

public final class M3u8Companion {
    public final Oa.b_2 serializer() {
        return M3u8Serializer.INSTANCE;
    }
}
