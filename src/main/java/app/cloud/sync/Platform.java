/*
 * Lists the six platforms, Unknown included, that a Device's platform field holds, with the static
 * entries list, companion and delegate the companion's serializer() reads.
 */
package app.cloud.sync;

import app.groups.ui.DurationConverter;

@Oa.i_2
public enum Platform {
    Android,
    AndroidTv,
    Ios,
    MacOs,
    Windows,
    Unknown;

    private static final f9.a $ENTRIES = S4.f_2.B(values());
    public static final PlatformCompanion Companion = new PlatformCompanion();
    static final Y8.i_2 $cachedSerializer$delegate = DurationConverter.I0(Y8.k_2.PUBLICATION, PlatformValues.instance);

    public static f9.a getEntries() {
        return $ENTRIES;
    }
}
