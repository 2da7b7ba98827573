package com.microblink.blinkid.fragment.overlay.blinkid.document;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the ID-scanning SDK's DocumentMessageStrings (no registry serves the SDK): a parcelable holder of the
 * texts it is given.
 * <p>
 * The texts the document overlay shows in its dialogs (titles, messages and the retry button), one per
 * DocumentMessageKey. It travels with the overlay settings, so it is parcelable (in field order).
 */
public final class DocumentMessageStrings implements Parcelable {

    public static final Parcelable.Creator<DocumentMessageStrings> CREATOR = new DocumentParcelCreator();

    public final String notMatchingSidesTitle;

    public final String notMatchingSidesMessage;

    public final String dataMismatchTitle;

    public final String dataMismatchMessage;

    public final String unsupportedDocTitle;

    public final String unsupportedDocMessage;

    public final String recognitionTimeoutTitle;

    public final String recognitionTimeoutMessage;

    public final String retryButton;

    public DocumentMessageStrings(String notMatchingSidesTitle,
                                  String notMatchingSidesMessage,
                                  String dataMismatchTitle,
                                  String dataMismatchMessage,
                                  String unsupportedDocTitle,
                                  String unsupportedDocMessage,
                                  String recognitionTimeoutTitle,
                                  String recognitionTimeoutMessage,
                                  String retryButton) {
        this.notMatchingSidesTitle = notMatchingSidesTitle;
        this.notMatchingSidesMessage = notMatchingSidesMessage;
        this.dataMismatchTitle = dataMismatchTitle;
        this.dataMismatchMessage = dataMismatchMessage;
        this.unsupportedDocTitle = unsupportedDocTitle;
        this.unsupportedDocMessage = unsupportedDocMessage;
        this.recognitionTimeoutTitle = recognitionTimeoutTitle;
        this.recognitionTimeoutMessage = recognitionTimeoutMessage;
        this.retryButton = retryButton;
    }

    /**
     * Reads the texts in the order writeToParcel wrote them.
     */
    public DocumentMessageStrings(Parcel in, int flags) {
        this.notMatchingSidesTitle = in.readString();
        this.notMatchingSidesMessage = in.readString();
        this.dataMismatchTitle = in.readString();
        this.dataMismatchMessage = in.readString();
        this.unsupportedDocTitle = in.readString();
        this.unsupportedDocMessage = in.readString();
        this.recognitionTimeoutTitle = in.readString();
        this.recognitionTimeoutMessage = in.readString();
        this.retryButton = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(notMatchingSidesTitle);
        dest.writeString(notMatchingSidesMessage);
        dest.writeString(dataMismatchTitle);
        dest.writeString(dataMismatchMessage);
        dest.writeString(unsupportedDocTitle);
        dest.writeString(unsupportedDocMessage);
        dest.writeString(recognitionTimeoutTitle);
        dest.writeString(recognitionTimeoutMessage);
        dest.writeString(retryButton);
    }
}
