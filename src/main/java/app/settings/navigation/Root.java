/*
 * Root is a stateless Route: equals is true for any Root, hashCode is a constant and toString
 * returns "Root". serializer() unwraps serializerLazy, built from RootDescriptorProvider.instance,
 * as an Oa.b_2.
 */
package app.settings.navigation;

import app.groups.ui.DurationConverter;

@Oa.i_2
public final class Root implements Route {
    public static final Root INSTANCE = new Root();

    public static final Y8.i_2 serializerLazy = DurationConverter.createLazyValue(Y8.k_2.PUBLICATION, RootDescriptorProvider.instance);

    public final Oa.b_2 serializer() {
        return (Oa.b_2) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Root";
    }

    @Override
    public final int hashCode() {
        return -1461516048;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Root)) {
            return false;
        }
        Root settingsList = (Root) o;
        return true;
    }
}
