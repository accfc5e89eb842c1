/*
 * Entitlement outcome carrying a PurchaseDenialReason; equality, hash and text form all derive
 * from that single reason.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class NotPremium implements EntitlementStatus {
    public final PurchaseDenialReason reason;

    public NotPremium(PurchaseDenialReason purchaseDenialReason) {
        // A null reason is refused here, so hashCode can call reason.hashCode without a check.
        Intrinsics.checkNotNullParameter(purchaseDenialReason, "reason");
        this.reason = purchaseDenialReason;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj
                || ((obj instanceof NotPremium) && this.reason == ((NotPremium) obj).reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "NotPremium(reason=" + this.reason + ")";
    }
}
