/*
 * Carries a java.util.UUID and renders it, through toString, as the UUID's standard 36-character
 * hyphenated text.
 */
package domain.download;

import java.util.UUID;

public final class UuidWrapper {
    public final UUID uuid;

    public UuidWrapper(UUID javaUUID) {
        g9.b_2.A(javaUUID, "javaUUID");
        this.uuid = javaUUID;
    }

    public final UUID getUuid() {
        return this.uuid;
    }

    @Override
    public final String toString() {
        String text = this.uuid.toString();
        g9.b_2.z(text, "toString(...)");
        return text;
    }
}
