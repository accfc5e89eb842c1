/*
 * Keeps one zzds object from the com.google.android.gms measurement package, fixed at
 * construction.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzds;

public final class MeasurementHolder {
    public final zzds measurement;

    public MeasurementHolder(zzds measurement) {
        this.measurement = measurement;
    }
}
