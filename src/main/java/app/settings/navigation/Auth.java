/*
 * Auth is a Route without state, so every Auth equals every other and all share one hash constant.
 * serializer() reads serializerLazy, built by DurationConverter.createLazyValue from
 * AuthDescriptorProvider.instance, and casts it to Oa.b_2.
 */
package app.settings.navigation;

import app.groups.ui.DurationConverter;

@Oa.i_2
public final class Auth implements Route {
    public static final Auth INSTANCE = new Auth();

    public static final Y8.i_2 serializerLazy = DurationConverter.createLazyValue(Y8.k_2.PUBLICATION, AuthDescriptorProvider.instance);

    public final Oa.b_2 serializer() {
        return (Oa.b_2) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Auth";
    }

    @Override
    public final int hashCode() {
        return -1462016586;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Auth)) {
            return false;
        }
        Auth mainAuth = (Auth) o;
        return true;
    }
}
