package domain.download;

import dns.DnsProvider;

// Maps each DNS provider to its case number in switch statements.
public abstract class DnsProviderMapping {
    public static final int[] $SwitchMap$dns$DnsProvider;

    static {
        // Constants not listed stay 0, which no case uses; that is why numbering starts at 1.
        int[] mapping = new int[DnsProvider.values().length];
        try {
            // Each entry is guarded so a constant missing from DnsProvider drops only its own case
            // instead of failing class loading.
            mapping[DnsProvider.Google.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DnsProvider.CloudFlare.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DnsProvider.CleanBrowsing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DnsProvider.Chantra.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DnsProvider.CryptoSx.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DnsProvider.QuadNine.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DnsProvider.System.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dns$DnsProvider = mapping;
    }
}
