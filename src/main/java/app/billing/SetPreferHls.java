/*
 * Wraps one boolean as a SourceAction variant, compared with == and printed as
 * SetPreferHls(value=true) or SetPreferHls(value=false).
 */
package app.billing;

public final class SetPreferHls implements SourceAction {
    public final boolean value;

    public SetPreferHls(boolean z) {
        this.value = z;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SetPreferHls) && this.value == ((SetPreferHls) obj).value;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the same constants as Boolean.hashCode: 1231 for true and 1237 for false.
        return this.value ? 1231 : 1237;
    }

    public final String toString() {
        return "SetPreferHls(value=" + this.value + ")";
    }
}
