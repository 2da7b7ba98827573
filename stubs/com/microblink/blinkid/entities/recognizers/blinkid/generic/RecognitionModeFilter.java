package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in (the scanning SDK's engine is not in the tree): which recognition modes a recognizer may use. By
 * default every mode is enabled.
 */
public class RecognitionModeFilter implements Parcelable {
    public final boolean enableMrzId;
    public final boolean enableMrzVisa;
    public final boolean enableMrzPassport;
    public final boolean enablePhotoId;
    public final boolean enableBarcodeId;
    public final boolean enableFullDocumentRecognition;

    public RecognitionModeFilter() {
        this(true, true, true, true, true, true);
    }

    /**
     * The flags come in the order in which the native filter hands them over.
     */
    public RecognitionModeFilter(boolean enableMrzId, boolean enableMrzVisa, boolean enableMrzPassport,
                                 boolean enablePhotoId, boolean enableBarcodeId,
                                 boolean enableFullDocumentRecognition) {
        this.enableMrzId = enableMrzId;
        this.enableMrzVisa = enableMrzVisa;
        this.enableMrzPassport = enableMrzPassport;
        this.enablePhotoId = enablePhotoId;
        this.enableBarcodeId = enableBarcodeId;
        this.enableFullDocumentRecognition = enableFullDocumentRecognition;
    }

    /**
     * Reads the six flags in the order that writeToParcel writes them.
     */
    public RecognitionModeFilter(Parcel in) {
        this(in.readByte() != 0, in.readByte() != 0, in.readByte() != 0, in.readByte() != 0,
                in.readByte() != 0, in.readByte() != 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (enableMrzId ? 1 : 0));
        dest.writeByte((byte) (enableMrzVisa ? 1 : 0));
        dest.writeByte((byte) (enableMrzPassport ? 1 : 0));
        dest.writeByte((byte) (enablePhotoId ? 1 : 0));
        dest.writeByte((byte) (enableBarcodeId ? 1 : 0));
        dest.writeByte((byte) (enableFullDocumentRecognition ? 1 : 0));
    }

    public static final Parcelable.Creator<RecognitionModeFilter> CREATOR = new RecognitionModeFilterCreator();
}
