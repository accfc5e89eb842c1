// Stand-in for play-services-measurement's obfuscated client of the measurement API (zzds), which
// app.measurement.MeasurementHolder keeps (play-services-measurement is not served); the holder
// calls none of its members.
package com.google.android.gms.internal.measurement;

public final class zzds {
}
