/*
 * Hands out the one shared ChannelSerializer instance for channel values.
 */
package app.domain.entities;

import Oa.b_2;

public final class ChannelCompanion {

    public final b_2 serializer() {
        return ChannelSerializer.INSTANCE;
    }
}
