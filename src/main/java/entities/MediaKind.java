package entities;

import app.domain.entities.ContentType;

/**
 * The content types (app.domain.entities.ContentType: series, movies, live) under the name app/bundle's
 * MediaKindMapping reads them by; each constant and values() hand on to ContentType's.
 */
public final class MediaKind {
    public static final ContentType Series = ContentType.Series;
    public static final ContentType Movies = ContentType.Movies;
    public static final ContentType Live = ContentType.Live;

    private MediaKind() {
    }

    public static ContentType[] values() {
        return ContentType.values();
    }
}
