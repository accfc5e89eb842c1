/*
 * Immutable pair of an enabled flag and a HomeSectionType with value equality, serialized through
 * HomeItemSerializer. The int-mask constructor is the one that serializer's deserialize calls.
 */
package app.home3;

@Oa.i_2
public final class HomeItem {
    public static final HomeItemCompanionSerializer Companion = new HomeItemCompanionSerializer();
    /**
     * Slot 0 (enabled) is null. Slot 1 holds the enum serializer, built from all HomeSectionType
     * values.
     */
    public static final Oa.b_2[] SERIALIZERS = {null, Db.e_2.V("fr.selleren.domain.utils.HomeUiPreferences.Type", HomeSectionType.values())};
    public final boolean enabled;
    public final HomeSectionType type;

    public HomeItem(int i, boolean z, HomeSectionType homeSectionType) {
        // Both properties must have been read
        if (3 != (i & 3)) {
            // Mask 1 (only enabled) or mask 2 (only type) fails the check because i & 3 is not 3.
            // The throw raises a NullPointerException if g9.b_2.d1 returns normally.
            g9.b_2.d1(i, 3, HomeItemSerializer.DESCRIPTOR);
            throw null;
        }
        this.enabled = z;
        this.type = homeSectionType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeItem)) {
            return false;
        }
        HomeItem homeItem = (HomeItem) obj;
        return this.enabled == homeItem.enabled && this.type == homeItem.type;
    }

    public final int hashCode() {
        // Uses Boolean's 1231 or 1237, so enabled true adds 1231 * 31 = 38161 to the type's hash.
        return this.type.hashCode() + ((this.enabled ? 1231 : 1237) * 31);
    }

    public final String toString() {
        return "Item(enabled=" + this.enabled + ", type=" + this.type + ")";
    }

    public HomeItem(boolean z, HomeSectionType type) {
        g9.b_2.A(type, "type");
        this.enabled = z;
        this.type = type;
    }
}
