/*
 * Immutable value holding a numeric id, a release date, two required strings and two optional
 * ones. equals compares all six fields and hashCode folds the same six in a fixed order, so equal
 * items hash alike. toString lists every field.
 */
package app.billing;

import app.guide.LazyListItems;
import app.guide.MessageUtils;

import kotlin.jvm.internal.Intrinsics;

import time.ReleaseDate;

public final class ExternalItem {
    public final ReleaseDate releaseDate;
    public final String cover;
    public final String originalName;
    public final String backdrop;
    public final long id;
    public final String name;

    /**
     * name and originalName are checked for null; releaseDate, cover and backdrop are stored
     * without a check, and equals and hashCode treat cover and backdrop as nullable.
     */
    public ExternalItem(
            long id,
            String name,
            ReleaseDate releaseDate,
            String originalName,
            String cover,
            String backdrop) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(originalName, "originalName");
        this.id = id;
        this.name = name;
        this.releaseDate = releaseDate;
        this.originalName = originalName;
        this.cover = cover;
        this.backdrop = backdrop;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalItem)) {
            return false;
        }
        ExternalItem externalItem = (ExternalItem) obj;
        // The long comparison of id runs first, so items with different ids return before any
        // string is compared; Intrinsics.areEqual gives null-safe equality for the rest.
        if (this.id != externalItem.id || !Intrinsics.areEqual(this.name, externalItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(
                this.releaseDate, externalItem.releaseDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalName, externalItem.originalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, externalItem.cover)) {
            return false;
        }
        return Intrinsics.areEqual(this.backdrop, externalItem.backdrop);
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // The long id is folded to an int as id XOR (id >>> 32), as Long.hashCode does, then
        // multiplied by 31: id 1 gives 31, and id 4294967296 also folds to 1 and gives 31, so
        // those two ids start from the same seed.
        int nameHash =
                MessageUtils.combineHash(this.name, ((int) (id ^ (id >>> 32))) * 31, 31);
        int originalNameHash =
                MessageUtils.combineHash(this.originalName, (this.releaseDate.value.hashCode() + nameHash) * 31, 31);
        String cover = this.cover;
        // A null cover or backdrop contributes 0 instead of a hash.
        int coverHash = (originalNameHash + (cover == null ? 0 : cover.hashCode())) * 31;
        String backdrop = this.backdrop;
        return coverHash + (backdrop != null ? backdrop.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The builder stops at "backdrop=", and the backdrop value and the closing ")" are handed
        // to LazyListItems.closeDescription to finish the text.
        return LazyListItems.closeDescription(new StringBuilder("ExternalItem(id=").append(this.id).append(", name=").append(this.name)
                .append(", releaseDate=").append(this.releaseDate).append(", originalName=").append(this.originalName)
                .append(", cover=").append(this.cover).append(", backdrop="), this.backdrop, ")");
    }
}
