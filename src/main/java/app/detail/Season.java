/*
 * Value type for a season number. Equality, hash and text all come from num alone, so Season(2)
 * equals any other Season(2).
 */
package app.detail;

import app.guide.MessageUtils;

public final class Season {
    public final int num;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Season) || this.num != ((Season) obj).num) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The number itself is the hash, so two distinct numbers never share a hash.
        return this.num;
    }

    @Override
    public final String toString() {
        return MessageUtils.appendAndBuild(new StringBuilder("Season(num="), this.num, ")");
    }

    public Season(int num) {
        this.num = num;
    }
}
