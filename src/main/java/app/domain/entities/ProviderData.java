/*
 * Abstract base whose only behavior is that toString returns the subclass's getDisplayName.
 */
package app.domain.entities;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public abstract class ProviderData {
    public static final ProviderDataCompanion Companion = new ProviderDataCompanion();
    /**
     * Built on first use by ProviderDataSerializerInitializer. PUBLICATION mode lets several
     * threads run the initializer at once and keeps the first value published.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ProviderDataSerializerInitializer.INSTANCE);

    public abstract String getDisplayName();

    @Override
    public final String toString() {
        return getDisplayName();
    }
}
