/*
 * Serializable MovieData subtype whose implementers expose a list of VideoFormat extensions.
 */
package app.domain.entities;

import kotlinx.serialization.Serializable;

@Serializable
public interface Watchable extends MovieData {
    WatchableSerializer Companion = WatchableSerializer.instance;

    java.util.List<VideoFormat> getExtensions();
}
