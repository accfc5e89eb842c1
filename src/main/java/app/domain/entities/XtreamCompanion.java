/*
 * Hands callers the shared XtreamSerializer through serializer().
 */
package app.domain.entities;

import kotlinx.serialization.KSerializer;

public final class XtreamCompanion {
    public final KSerializer serializer() {
        return XtreamSerializer.INSTANCE;
    }
}
