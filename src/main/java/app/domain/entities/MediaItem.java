/*
 * Read-only contract for a media entry: identifier, category, name, visual, description, rating,
 * tmdbId, release date, duration, favourite status, visibility, trailer and metadata flags. Series
 * implements it by returning its own fields.
 */
package app.domain.entities;

@Oa.i_2
public interface MediaItem {
    public static final MediaItemCompanion Companion = MediaItemCompanion.INSTANCE;

    CategoryKey getIdentifier();

    Visual getVisual();

    boolean getBadMetaData();

    String getYoutubeTrailer();

    boolean getHasDetails();

    Double getRatingTenBased();

    Description getDescription();

    ItemKey getName();

    Visibility getVisibility();

    Long getTmdbId();

    kotlinx.datetime.LocalDate getReleaseDate();

    CategoryKey getCategory();

    FavoriteStatus getFavoriteStatus();

    kotlin.time.Duration getDuration();

    kotlinx.datetime.Instant getLastModificationDate();
}
