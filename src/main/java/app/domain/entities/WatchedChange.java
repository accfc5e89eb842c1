/*
 * Carries one visible flag as a ChangeType, VisibilityUpdate and FlagUpdate value. getVisible,
 * equality, hash and text all come from that boolean.
 */
package app.domain.entities;

public final class WatchedChange implements ChangeType, VisibilityUpdate, FlagUpdate {
    public final boolean visible;

    public WatchedChange(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchedChange)) {
            return false;
        }
        return this.visible == ((WatchedChange) obj).visible;
    }

    @Override
    public final int hashCode() {
        // These are the same values as Boolean.hashCode: 1231 for true, 1237 for false.
        return this.visible ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        // The text uses the label SetVisible rather than the class name.
        return "SetVisible(visible=" + this.visible + ")";
    }

    @Override
    public final boolean getVisible() {
        return this.visible;
    }
}
