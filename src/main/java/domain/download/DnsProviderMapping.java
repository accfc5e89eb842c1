/*
 * Switch table indexed by SourceType ordinal. It is filled once when the class loads with case
 * numbers 1 to 7, and a switch reads mapping[x.ordinal()].
 */
package domain.download;

import app.home3.SourceType;

// Maps each DNS provider to its case number in switch statements.
public abstract class DnsProviderMapping {
    public static final int[] $SwitchMap$dns$DnsProvider;

    static {
        // Sized from values(), so every ordinal is a valid index. A slot with no assignment keeps
        // 0, which matches no case.
        int[] mapping = new int[SourceType.values().length];
        try {
            // Each assignment has its own try. A constant missing at run time raises
            // NoSuchFieldError, which leaves only its own slot at 0.
            mapping[SourceType.Google.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SourceType.CloudFlare.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SourceType.CleanBrowsing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SourceType.Chantra.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SourceType.CryptoSx.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SourceType.QuadNine.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SourceType.System.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dns$DnsProvider = mapping;
    }
}
