/*
 * PlayerPreferences is a Route without fields: all instances are equal, share one constant hash
 * and print as "PlayerPreferences". serializer() returns the value of serializerLazy cast to
 * Oa.b_2, and that value comes from DurationConverter.createLazyValue with Y8.k_2.PUBLICATION and
 * PlayerPreferencesDescriptorProvider.instance.
 */
package app.settings.navigation;

import app.groups.ui.DurationConverter;

@Oa.i_2
public final class PlayerPreferences implements Route {
    public static final PlayerPreferences INSTANCE = new PlayerPreferences();

    public static final Y8.i_2 serializerLazy = DurationConverter.createLazyValue(Y8.k_2.PUBLICATION, PlayerPreferencesDescriptorProvider.instance);

    public final Oa.b_2 serializer() {
        return (Oa.b_2) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "PlayerPreferences";
    }

    @Override
    public final int hashCode() {
        return 1750369289;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlayerPreferences)) {
            return false;
        }
        PlayerPreferences appearingOptions = (PlayerPreferences) o;
        return true;
    }
}
