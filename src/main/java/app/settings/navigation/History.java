/*
 * History is a Route with no fields: equals depends only on the type, hashCode is one constant and
 * toString is "History". serializer() returns serializerLazy's value, built from
 * HistoryDescriptorProvider.instance, cast to Oa.b_2.
 */
package app.settings.navigation;

import app.groups.ui.DurationConverter;

@Oa.i_2
public final class History implements Route {
    public static final History INSTANCE = new History();
    public static final Y8.i_2 serializerLazy = DurationConverter.createLazyValue(Y8.k_2.PUBLICATION, HistoryDescriptorProvider.instance);

    public final Oa.b_2 serializer() {
        return (Oa.b_2) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "History";
    }

    @Override
    public final int hashCode() {
        return 1900788166;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof History)) {
            return false;
        }
        History notifChannel = (History) o;
        return true;
    }
}
