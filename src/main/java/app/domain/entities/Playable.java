package app.domain.entities;

import java.util.List;

/// A [Playable] can be played with a media player.
@Oa.i_2
public interface Playable {
    PlayableCompanion Companion = PlayableCompanion.INSTANCE;

    List getExtensions();

    g8.J_2 getPlayback();

    /**
     * Each Playable reports its own duration and last modification date.
     */
    Ma.j_2 getDuration();

    Ma.d_2 getLastModificationDate();
}
