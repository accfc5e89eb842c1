/*
 * Denied permission status carrying whether a rationale should be shown; two instances are equal
 * and hash alike exactly when their flags match, and toString renders the flag in a Denied(...)
 * form.
 */
package app.permission;

import app.text.TextBuilders;

public final class DeniedPermission implements PermissionStatus {
    public final boolean shouldShowRationale;

    public DeniedPermission(boolean shouldShowRationale) {
        this.shouldShowRationale = shouldShowRationale;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DeniedPermission) && this.shouldShowRationale == ((DeniedPermission) obj).shouldShowRationale;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.shouldShowRationale);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Denied(shouldShowRationale=");
        // The helper receives the builder, the flag and the closing parenthesis to finish the
        // text.
        return TextBuilders.appendAndClose(sb, this.shouldShowRationale, ')');
    }
}
