/*
 * AddEpgSource is a field-free Route with a shared INSTANCE. equals accepts any AddEpgSource, and
 * hashCode returns a constant so equal objects hash alike. serializer() unwraps serializerLazy,
 * which createLazyValue builds from AddEpgSourceDescriptorProvider.instance with
 * Y8.k_2.PUBLICATION.
 */
package app.settings.navigation;

import app.groups.ui.DurationConverter;

@Oa.i_2
public final class AddEpgSource implements Route {
    public static final AddEpgSource INSTANCE = new AddEpgSource();

    public static final Y8.i_2 serializerLazy = DurationConverter.createLazyValue(Y8.k_2.PUBLICATION, AddEpgSourceDescriptorProvider.instance);

    public final Oa.b_2 serializer() {
        return (Oa.b_2) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "AddEpgSource";
    }

    @Override
    public final int hashCode() {
        return -398065980;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddEpgSource)) {
            return false;
        }
        AddEpgSource epgSrc = (AddEpgSource) o;
        return true;
    }
}
