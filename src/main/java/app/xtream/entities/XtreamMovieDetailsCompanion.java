/*
 * Returns the single XtreamMovieDetailsSerializer instance, shared by every caller of
 * serializer().
 */
package app.xtream.entities;

import kotlinx.serialization.KSerializer;

public final class XtreamMovieDetailsCompanion {

    public final KSerializer serializer() {
        return XtreamMovieDetailsSerializer.INSTANCE;
    }
}
