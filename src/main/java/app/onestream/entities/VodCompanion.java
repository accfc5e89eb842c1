/*
 * Returns the shared VodSerializer instance as Vod's serializer.
 */
package app.onestream.entities;

import kotlinx.serialization.KSerializer;

public final class VodCompanion {

    public final KSerializer serializer() {
        return VodSerializer.INSTANCE;
    }
}
