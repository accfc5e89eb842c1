package app.domain.entities;

import java.util.List;

@Oa.i_2
public interface MovieData
{
    /**
     * Movie defines getters with these same signatures.
     */
    public static final MovieDataCompanion Companion = MovieDataCompanion.INSTANCE;
    CategoryKey getIdentifier();

    Playback getPlayback();

}
