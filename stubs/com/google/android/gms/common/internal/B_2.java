// Stand-in for an R8-merged class of play-services' Parcelable creators (B_2), by the case number the
// minified build gave it: 7 app.parcel.MapWrapperParcel, 8 StringIntMapParcel, 9 StringIntEntry. Each
// reads the fields their writeToParcel writes, by field id, through play-services' SafeParcelReader.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

import app.parcel.MapWrapperParcel;
import app.parcel.StringIntEntry;
import app.parcel.StringIntMapParcel;

public final class B_2 implements Parcelable.Creator {
    public final int kind;

    public B_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String name = null;
        int code = 0;
        StringIntMapParcel map = null;
        ArrayList<StringIntEntry> entries = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            if (field == 1) {
                version = SafeParcelReader.readInt(parcel, header);
            } else if (field == 2 && kind == 7) {
                map = SafeParcelReader.createParcelable(parcel, header, StringIntMapParcel.CREATOR);
            } else if (field == 2 && kind == 8) {
                entries = SafeParcelReader.createTypedList(parcel, header, StringIntEntry.CREATOR);
            } else if (field == 2 && kind == 9) {
                name = SafeParcelReader.createString(parcel, header);
            } else if (field == 3 && kind == 9) {
                code = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (kind) {
            case 7:
                return new MapWrapperParcel(version, map);
            case 8:
                return new StringIntMapParcel(version, entries);
            case 9:
                return new StringIntEntry(version, name, code);
            default:
                throw new IllegalStateException("Unknown kind: " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 7:
                return new MapWrapperParcel[size];
            case 8:
                return new StringIntMapParcel[size];
            case 9:
                return new StringIntEntry[size];
            default:
                throw new IllegalStateException("Unknown kind: " + kind);
        }
    }
}
