/*
 * Holds a two-way mapping between names and integer codes. It is built from a list of
 * StringIntEntry values and flattened back into such a list when written to a Parcel. The
 * constructor fills a HashMap for name-to-code lookup and a SparseArray for code-to-name lookup
 * from the same entries, so both directions come from one input.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.android.gms.common.internal.B_2;

import converters.FieldConverter;
import parcelable.ParcelableBase;
import parcelwriter.ParcelWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class StringIntMapParcel extends ParcelableBase implements FieldConverter {

    public static final Parcelable.Creator<StringIntMapParcel> CREATOR;

    public final int version;

    public final HashMap<String, Integer> nameToCode;

    public final SparseArray<String> nameByCode;

    static {
        CREATOR = new B_2(8);
    }

    public StringIntMapParcel(
            int version,
            ArrayList<StringIntEntry> arrayList) {
        this.version = version;
        this.nameToCode = new HashMap<>();
        this.nameByCode = new SparseArray<>();
        // Entries are applied in list order and later ones overwrite earlier ones in each map on
        // its own. For example, ("a",1) then ("b",1) leaves nameToCode holding both names, while
        // nameByCode maps 1 only to "b".
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            StringIntEntry entry = arrayList.get(i);
            String name = entry.name;
            int code = entry.code;
            this.nameToCode.put(name, code);
            this.nameByCode.put(code, name);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        // Only nameToCode is written, so the entries follow HashMap iteration order rather than
        // the original list order, and nameByCode itself is never written.
        ArrayList<StringIntEntry> mapStringIntEntries = new ArrayList<>();
        Set<String> keySet = nameToCode.keySet();
        for (String key : (Set<String>) keySet) {
            // Each value came from an int in the constructor, so unboxing with intValue finds a
            // number for every key.
            mapStringIntEntries.add(new StringIntEntry(key, nameToCode.get(key).intValue()));
        }
        ParcelWriter.writeTypedList(parcel, 2, mapStringIntEntries, false);
        ParcelWriter.finishObject(header, parcel);
    }
}
