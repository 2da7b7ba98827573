/*
 * Recreates DocumentMessageStrings from a Parcel through its (Parcel, int) constructor with 0.
 * newArray returns an array of the requested size filled with nulls.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.document;

import android.os.Parcel;
import android.os.Parcelable;

public final class DocumentParcelCreator implements Parcelable.Creator<DocumentMessageStrings> {
    @Override
    public DocumentMessageStrings createFromParcel(Parcel in) {
        return new DocumentMessageStrings(in, 0);
    }

    @Override
    public DocumentMessageStrings[] newArray(int size) {
        return new DocumentMessageStrings[size];
    }
}
