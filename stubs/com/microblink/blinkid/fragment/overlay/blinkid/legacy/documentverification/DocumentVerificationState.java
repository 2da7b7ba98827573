/*
 * Fourteen texts go into the parcel as strings in field order and come back through the
 * Parcel-taking constructor in that same order, since a Parcel carries no field names; a text left
 * null is written as null and read back as null.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.legacy.documentverification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the ID-scanning SDK's DocumentVerificationState (no registry serves the SDK): a parcelable holder of
 * the texts it is given.
 * <p>
 * The texts the document verification overlay shows: instructions and splashes of both sides, the titles and
 * messages of its dialogs, the retry button and the glare message. It travels with the overlay's settings, so it
 * is parcelable (in field order).
 */
public final class DocumentVerificationState implements Parcelable {

    public static final Parcelable.Creator<DocumentVerificationState> CREATOR = new DocumentVerificationStateCreator();

    public final String frontSideInstructions;

    public final String backSideInstructions;

    public final String frontSideSplash;

    public final String backSideSplash;

    public final String notMatchingSidesTitle;

    public final String notMatchingSidesMessage;

    public final String dataMismatchTitle;

    public final String dataMismatchMessage;

    public final String unsupportedDocTitle;

    public final String unsupportedDocMessage;

    public final String recognitionTimeoutTitle;

    public final String recognitionTimeoutMessage;

    public final String retryButton;

    public final String glareMessage;

    public DocumentVerificationState(String frontSideInstructions,
                                     String backSideInstructions,
                                     String frontSideSplash,
                                     String backSideSplash,
                                     String notMatchingSidesTitle,
                                     String notMatchingSidesMessage,
                                     String dataMismatchTitle,
                                     String dataMismatchMessage,
                                     String unsupportedDocTitle,
                                     String unsupportedDocMessage,
                                     String recognitionTimeoutTitle,
                                     String recognitionTimeoutMessage,
                                     String retryButton,
                                     String glareMessage) {
        this.frontSideInstructions = frontSideInstructions;
        this.backSideInstructions = backSideInstructions;
        this.frontSideSplash = frontSideSplash;
        this.backSideSplash = backSideSplash;
        this.notMatchingSidesTitle = notMatchingSidesTitle;
        this.notMatchingSidesMessage = notMatchingSidesMessage;
        this.dataMismatchTitle = dataMismatchTitle;
        this.dataMismatchMessage = dataMismatchMessage;
        this.unsupportedDocTitle = unsupportedDocTitle;
        this.unsupportedDocMessage = unsupportedDocMessage;
        this.recognitionTimeoutTitle = recognitionTimeoutTitle;
        this.recognitionTimeoutMessage = recognitionTimeoutMessage;
        this.retryButton = retryButton;
        this.glareMessage = glareMessage;
    }

    /**
     * Reads the texts in the order writeToParcel wrote them.
     */
    public DocumentVerificationState(Parcel in, int flags) {
        this.frontSideInstructions = in.readString();
        this.backSideInstructions = in.readString();
        this.frontSideSplash = in.readString();
        this.backSideSplash = in.readString();
        this.notMatchingSidesTitle = in.readString();
        this.notMatchingSidesMessage = in.readString();
        this.dataMismatchTitle = in.readString();
        this.dataMismatchMessage = in.readString();
        this.unsupportedDocTitle = in.readString();
        this.unsupportedDocMessage = in.readString();
        this.recognitionTimeoutTitle = in.readString();
        this.recognitionTimeoutMessage = in.readString();
        this.retryButton = in.readString();
        this.glareMessage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(frontSideInstructions);
        dest.writeString(backSideInstructions);
        dest.writeString(frontSideSplash);
        dest.writeString(backSideSplash);
        dest.writeString(notMatchingSidesTitle);
        dest.writeString(notMatchingSidesMessage);
        dest.writeString(dataMismatchTitle);
        dest.writeString(dataMismatchMessage);
        dest.writeString(unsupportedDocTitle);
        dest.writeString(unsupportedDocMessage);
        dest.writeString(recognitionTimeoutTitle);
        dest.writeString(recognitionTimeoutMessage);
        dest.writeString(retryButton);
        dest.writeString(glareMessage);
    }
}
