package app.domain.entities;

import java.util.List;

/// A [Playable] can be played with a media player.
@Oa.i_2
public interface Playable {
    PlayableCompanion Companion = PlayableCompanion.INSTANCE;

    List getExtensions();

    io.ktor.http.Url getPlayback();

    /**
     * Each Playable reports its own duration and last modification date.
     */
    kotlinx.datetime.TimeZone getDuration();

    kotlinx.datetime.Instant getLastModificationDate();
}
