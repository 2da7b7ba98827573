/*
 * Holds one whole-document state, stored as its enum ordinal, and turns a null state into
 * NotPerformed.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in (the scanning SDK's result types are not in the tree): the data match of a whole document.
 */
public class DataMatchResult implements Parcelable {
    private final DataMatchState stateForWholeDocument;

    public DataMatchResult(DataMatchState stateForWholeDocument) {
        this.stateForWholeDocument = stateForWholeDocument == null ? DataMatchState.NotPerformed : stateForWholeDocument;
    }

    public DataMatchResult(Parcel in) {
        this(DataMatchState.values()[in.readInt()]);
    }

    public DataMatchState getStateForWholeDocument() {
        return stateForWholeDocument;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(stateForWholeDocument.ordinal());
    }

    public static final Parcelable.Creator<DataMatchResult> CREATOR = new DataMatchResultCreator();
}
