/*
 * Pairs a data-match field kind with a DataMatchState and carries the pair through a Parcel. Both
 * values come from integers, either from native code via createFromNative or from the two ints
 * writeToParcel stores, by indexing each enum's values() array, so constant order is part of the
 * format.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;


public class FieldState implements Parcelable {

    public final DataMatchFieldType field;
    public final DataMatchState source;

    public FieldState(Parcel in, int flags) {
        this(in);
    }

    public FieldState(DataMatchFieldType field, DataMatchState source) {
        this.field = field;
        this.source = source;
    }

    @Keep
    @NonNull
    public static FieldState createFromNative(int field, int source) {
        // An out-of-range index throws ArrayIndexOutOfBoundsException; for example field 6 fails,
        // since DataMatchFieldType has six constants.
        return new FieldState(DataMatchFieldType.values()[field], DataMatchState.values()[source]);
    }


    private FieldState(Parcel in) {
        field = DataMatchFieldType.values()[in.readInt()];
        source = DataMatchState.values()[in.readInt()];
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(field.ordinal());
        out.writeInt(source.ordinal());
    }

    public static final Parcelable.Creator<FieldState> CREATOR = new FieldStateCreator();
}
