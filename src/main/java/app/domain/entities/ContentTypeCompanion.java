/*
 * Returns ContentType's serializer, unwrapped from cachedSerializer with getValue.
 */
package app.domain.entities;

public final class ContentTypeCompanion {
    public final Oa.b_2 serializer() {
        return (Oa.b_2) ContentType.cachedSerializer.getValue();
    }
}
