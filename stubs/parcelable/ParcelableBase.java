// Stand-in for play-services' AbstractSafeParcelable under the name app/parcel's copies extend; hands
// on to play-services-basement's.
package parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class ParcelableBase extends AbstractSafeParcelable {
}
