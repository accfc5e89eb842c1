package app.domain.entities;

/**
 * Common shape of a media entry; Series is one implementation and must supply every getter.
 */
@Oa.i_2
public interface MediaItem {
    public static final MediaItemCompanion Companion = MediaItemCompanion.INSTANCE;

    ItemPage getIdentifier();

    Visual getVisual();

    boolean getBadMetaData();

    String getYoutubeTrailer();

    boolean getHasDetails();

    Double getRatingTenBased();

    ProviderRef getDescription();

    ItemKey getName();

    Visibility getVisibility();

    Long getTmdbId();

    Ma.f_2 getReleaseDate();

    ItemPage getCategory();

    FavoriteStatus getFavoriteStatus();

    Aa.b_2 getDuration();

    /**
     * Never null in Series, since both Series constructors check it.
     */
    Ma.d_2 getLastModificationDate();
}
