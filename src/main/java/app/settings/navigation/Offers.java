/*
 * Offers is a Route with no fields, so equals succeeds for any Offers object and hashCode is a
 * fixed constant. serializer() casts the value of serializerLazy, created by
 * DurationConverter.createLazyValue from OffersDescriptorProvider.instance, to Oa.b_2.
 */
package app.settings.navigation;

import app.groups.ui.DurationConverter;

@Oa.i_2
public final class Offers implements Route {
    public static final Offers INSTANCE = new Offers();

    public static final Y8.i_2 serializerLazy = DurationConverter.createLazyValue(Y8.k_2.PUBLICATION, OffersDescriptorProvider.instance);

    public final Oa.b_2 serializer() {
        return (Oa.b_2) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Offers";
    }

    @Override
    public final int hashCode() {
        return -157094363;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Offers)) {
            return false;
        }
        Offers appearingOptions = (Offers) o;
        return true;
    }
}
