/*
 * Gives callers XtreamSeriesDetailsSerializer.INSTANCE as the serializer for XtreamSeriesDetails.
 */
package app.xtream.entities;

public final class XtreamSeriesDetailsCompanion
{
    public final Oa.b_2 serializer()
    {
        return XtreamSeriesDetailsSerializer.INSTANCE;
    }
}
