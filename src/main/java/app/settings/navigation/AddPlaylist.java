/*
 * AddPlaylist is a stateless Route: equality holds for every AddPlaylist, the hash is a fixed
 * number and toString gives the class name. serializer() casts the value of serializerLazy,
 * created from AddPlaylistDescriptorProvider.instance, to Oa.b_2.
 */
package app.settings.navigation;

import app.groups.ui.DurationConverter;

@Oa.i_2
public final class AddPlaylist implements Route {
    public static final AddPlaylist INSTANCE = new AddPlaylist();

    public static final Y8.i_2 serializerLazy = DurationConverter.createLazyValue(Y8.k_2.PUBLICATION, AddPlaylistDescriptorProvider.instance);

    public final Oa.b_2 serializer() {
        return (Oa.b_2) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "AddPlaylist";
    }

    @Override
    public final int hashCode() {
        // The hash is constant, matching equals, which treats all instances as one.
        return 785258949;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddPlaylist)) {
            return false;
        }
        AddPlaylist acquireWake = (AddPlaylist) o;
        return true;
    }
}
