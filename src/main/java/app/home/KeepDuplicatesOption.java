/*
 * Value type implementing EnablementOption whose isEnabled reports the flag it was built with.
 * Equality, hash and text all depend only on that flag.
 */
package app.home;

public final class KeepDuplicatesOption implements EnablementOption {
    public final boolean enabled;

    public KeepDuplicatesOption(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(obj instanceof KeepDuplicatesOption)) {
            return false;
        }
        KeepDuplicatesOption other = (KeepDuplicatesOption) obj;
        return this.enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return "KeepDuplicates(enabled=" + this.enabled + ")";
    }
}
