/*
 * Names an item by a provider name and a clean name, which may be null. VodNameSerializer,
 * returned by Companion, builds keys through the mask constructor. Other code uses the
 * two-argument constructor, or withCleanName to derive a key from an existing one. equals and
 * hashCode both use the two fields.
 */
package app.domain.entities;

@Oa.i_2
public final class ItemKey {
    public static final VodNameCompanion Companion = new VodNameCompanion();
    public final String cleanName;
    public final String providerName;

    public ItemKey(int seen, String providerName, String cleanName) {
        // both fields are required
        if (3 != (seen & 3)) {
            // The check is on presence, not value: cleanName must have been read even though the
            // field itself may hold null.
            g9.b_2.d1(seen, 3, VodNameSerializer.descriptor);
            throw null;
        }
        this.providerName = providerName;
        this.cleanName = cleanName;
    }

    /**
     * Returns a new key with the same provider name and the given clean name. The original stays
     * unchanged because both fields are final.
     */
    public static ItemKey withCleanName(ItemKey itemKey, String cleanName) {
        String providerName = itemKey.providerName;
        itemKey.getClass();
        g9.b_2.A(providerName, "providerName");
        return new ItemKey(providerName, cleanName);
    }

    public final String getProviderName() {
        return this.providerName;
    }

    public ItemKey(String providerName, String cleanName) {
        g9.b_2.A(providerName, "providerName");
        this.providerName = providerName;
        this.cleanName = cleanName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemKey)) {
            return false;
        }
        ItemKey itemKey = (ItemKey) obj;
        return g9.b_2.m(this.providerName, itemKey.providerName) && g9.b_2.m(this.cleanName, itemKey.cleanName);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.providerName.hashCode() * 31;
        String cleanName = this.cleanName;
        // Example: providerName "a" and a null cleanName give 97 * 31 + 0 = 3007.
        return hashCode + (cleanName == null ? 0 : cleanName.hashCode());
    }

    @Override
    public final String toString() {
        // The text uses the label VodName rather than the class name.
        StringBuilder sb = new StringBuilder("VodName(providerName=");
        sb.append(this.providerName);
        sb.append(", cleanName=");
        return sb.append(this.cleanName).append(")").toString();
    }
}
