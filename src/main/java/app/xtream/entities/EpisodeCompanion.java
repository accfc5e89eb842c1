/*
 * Gives callers XtreamEpisode.INSTANCE as the serializer for Episode.
 */
package app.xtream.entities;

public final class EpisodeCompanion
{
    public final Oa.b_2 serializer()
    {
        return XtreamEpisode.INSTANCE;
    }
}
