/*
 * Three reasons for a refusal, the kind NotPremium stores; getEntries returns the entry list built
 * once at class load.
 */
package app.billing;

import kotlin.enums.EnumEntries;

import support.EnumUtils;

public enum PurchaseDenialReason {
    NoPurchase,
    DeviceNotAllowed,
    Unknown;
    private static final EnumEntries $ENTRIES = EnumUtils.enumEntries(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
