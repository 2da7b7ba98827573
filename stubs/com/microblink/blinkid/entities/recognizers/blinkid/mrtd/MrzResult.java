/*
 * Two strings, each null turned into an empty one, written to and read from a parcel in the same
 * order.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.mrtd;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in (the scanning SDK's result types are not in the tree): the fields of a machine readable zone that the
 * app reads.
 */
public class MrzResult implements Parcelable {
    private final String nationality;
    private final String sanitizedDocumentCode;

    public MrzResult(String nationality, String sanitizedDocumentCode) {
        this.nationality = nationality == null ? "" : nationality;
        this.sanitizedDocumentCode = sanitizedDocumentCode == null ? "" : sanitizedDocumentCode;
    }

    private MrzResult(Parcel in) {
        this(in.readString(), in.readString());
    }

    public String getNationality() {
        return nationality;
    }

    public String getSanitizedDocumentCode() {
        return sanitizedDocumentCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nationality);
        dest.writeString(sanitizedDocumentCode);
    }

    public static final Parcelable.Creator<MrzResult> CREATOR = new Parcelable.Creator<MrzResult>() {
        @Override
        public MrzResult createFromParcel(Parcel in) {
            return new MrzResult(in);
        }

        @Override
        public MrzResult[] newArray(int size) {
            return new MrzResult[size];
        }
    };
}
