/*
 * Interface is a field-free Route: every Interface object equals the others and hashes to the same
 * constant. serializer() takes the value of the static serializerLazy, made from
 * InterfaceDescriptorProvider.instance with Y8.k_2.PUBLICATION, and casts it to Oa.b_2.
 */
package app.settings.navigation;

import app.groups.ui.DurationConverter;

@Oa.i_2
public final class Interface implements Route {
    public static final Interface INSTANCE = new Interface();

    public static final Y8.i_2 serializerLazy = DurationConverter.createLazyValue(Y8.k_2.PUBLICATION, InterfaceDescriptorProvider.instance);

    public final Oa.b_2 serializer() {
        return (Oa.b_2) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Interface";
    }

    @Override
    public final int hashCode() {
        return 73448939;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Interface)) {
            return false;
        }
        Interface h264Video = (Interface) o;
        return true;
    }
}
