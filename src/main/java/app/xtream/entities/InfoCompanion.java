/*
 * Gives callers InfoSerializer.INSTANCE as the serializer for Info.
 */
package app.xtream.entities;

public final class InfoCompanion
{
    public final Oa.b_2 serializer()
    {
        return InfoSerializer.INSTANCE;
    }
}
