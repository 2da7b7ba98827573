package com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in (the scanning SDK's result types are not in the tree): the class of a scanned document.
 */
public class ClassInfo implements Parcelable {
    private final DocumentType documentType;
    private final String isoAlpha3CountryCode;

    public ClassInfo(DocumentType documentType, String isoAlpha3CountryCode) {
        this.documentType = documentType == null ? DocumentType.NONE : documentType;
        this.isoAlpha3CountryCode = isoAlpha3CountryCode == null ? "" : isoAlpha3CountryCode;
    }

    /**
     * Reads the class info that the native engine holds at nativeContext. owner, the result that the context
     * belongs to (or null), keeps the context alive during the call.
     */
    public ClassInfo(long nativeContext, Object owner) {
        this(DocumentType.values()[documentTypeNativeGet(nativeContext)], isoAlpha3CountryCodeNativeGet(nativeContext));
    }

    private static native int documentTypeNativeGet(long nativeContext);

    private static native String isoAlpha3CountryCodeNativeGet(long nativeContext);

    private ClassInfo(Parcel in) {
        this(DocumentType.values()[in.readInt()], in.readString());
    }

    public DocumentType getDocumentType() {
        return documentType;
    }

    public String getIsoAlpha3CountryCode() {
        return isoAlpha3CountryCode;
    }

    public boolean isEmpty() {
        return documentType == DocumentType.NONE && isoAlpha3CountryCode.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(documentType.ordinal());
        dest.writeString(isoAlpha3CountryCode);
    }

    public static final Parcelable.Creator<ClassInfo> CREATOR = new Parcelable.Creator<ClassInfo>() {
        @Override
        public ClassInfo createFromParcel(Parcel in) {
            return new ClassInfo(in);
        }

        @Override
        public ClassInfo[] newArray(int size) {
            return new ClassInfo[size];
        }
    };
}
