/*
 * Serializable TypedItem subtype whose Companion is the shared ChannelGroupSerializer instance.
 */
package app.domain.entities;

import kotlinx.serialization.Serializable;

@Serializable
public interface Group extends TypedItem {
    ChannelGroupSerializer Companion = ChannelGroupSerializer.instance;
}
