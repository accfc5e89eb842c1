/*
 * Shared contract for every track type: a codec string and a name.
 */
package player.media;

public interface Track {
    String getCodec();

    String getName();
}
