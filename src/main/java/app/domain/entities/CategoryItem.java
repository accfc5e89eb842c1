/*
 * Holds a category's key, content type, name and hidden flag, and Companion returns the
 * CategorySerializer that converts it to and from an encoded form. That serializer builds items
 * through the mask constructor, passing one bit per field it read. Other code uses the plain
 * four-argument constructor. Both constructors fill the same four final fields, which equals and
 * hashCode compare.
 */
package app.domain.entities;

import Oa.b_2;

@Oa.i_2
public final class CategoryItem implements Group, TypedItem {
    public static final CategoryCompanion Companion = new CategoryCompanion();
    /**
     * Indexed like the four fields. Only slot 1, for type, holds a serializer, and
     * CategorySerializer takes it for both reading and writing. The null slots belong to fields
     * whose serializers CategorySerializer names itself.
     */
    public static final b_2[] fieldSerializers = {null, ContentType.Companion.serializer(), null, null};
    public final CategoryKey id;
    public final boolean isHidden;
    public final String name;
    public final ContentType type;

    public CategoryItem(int seen, CategoryKey id, ContentType type, String name, boolean isHidden) {
        // all four fields are required
        if (15 != (seen & 15)) {
            // Bits 1, 2, 4 and 8 stand for id, type, name and isHidden. Example: a read with no
            // name gives seen = 1|2|8 = 11, and 11 & 15 is 11, not 15, so this branch runs and
            // construction never completes.
            g9.b_2.d1(seen, 15, CategorySerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.type = type;
        this.name = name;
        this.isHidden = isHidden;
    }

    public final CategoryKey getId() {
        return this.id;
    }

    /** The id the category and its items are stored under. */
    public final String getInternalId() {
        // The result depends on id alone among this item's fields.
        return com.google.firebase.auth.n_2.b(this.id);
    }

    @Override
    public final ContentType getType() {
        return this.type;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * There is no mask here: callers supply every field directly, so no presence check applies.
     */
    public CategoryItem(CategoryKey categoryKey, ContentType contentType, String name, boolean isHidden) {
        g9.b_2.A(categoryKey, "id");
        g9.b_2.A(contentType, "type");
        g9.b_2.A(name, "name");
        this.id = categoryKey;
        this.type = contentType;
        this.name = name;
        this.isHidden = isHidden;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryItem)) {
            return false;
        }
        CategoryItem categoryItem = (CategoryItem) obj;
        return g9.b_2.m(this.id, categoryItem.id) && this.type == categoryItem.type && g9.b_2.m(this.name, categoryItem.name) && this.isHidden == categoryItem.isHidden;
    }

    @Override
    public final int hashCode() {
        // Example: with id, type and name hashing to 1, 2 and 3 and isHidden true, the value is
        // ((2 + 1 * 31) * 31 + 3) * 31 + 1231 = 33037. Larger hashes wrap in int arithmetic.
        return (((this.type.hashCode() + (this.id.hashCode() * 31)) * 31 + this.name.hashCode()) * 31) + (this.isHidden ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Category(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", isHidden=");
        sb.append(this.isHidden);
        sb.append(")");
        return sb.toString();
    }
}
