/*
 * Twenty-six texts and two onboarding string arrays go into the parcel, with the titles array
 * before the messages array, and the private Parcel constructor reads them back in the same order;
 * a null text or null array comes back as null. The public constructor keeps the arrays it is
 * given as they are rather than copying them, and the trailing int is not written to the parcel.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the ID-scanning SDK's OverlayTexts (no registry serves the SDK): a parcelable holder of the texts it is
 * given.
 * <p>
 * The texts the BlinkID overlay shows, as OverlayStrings builds them: dialog titles and messages, instructions,
 * error messages, the introduction dialog, the help tooltip and the onboarding buttons and pages. It travels with
 * the overlay settings, so it is parcelable (in field order).
 */
public final class OverlayTexts implements Parcelable {

    public static final Parcelable.Creator<OverlayTexts> CREATOR = new Parcelable.Creator<OverlayTexts>() {
        @Override
        public OverlayTexts createFromParcel(Parcel in) {
            return new OverlayTexts(in);
        }

        @Override
        public OverlayTexts[] newArray(int size) {
            return new OverlayTexts[size];
        }
    };

    public final String notMatchingSidesTitle;

    public final String notMatchingSidesMessage;

    public final String dataMismatchTitle;

    public final String dataMismatchMessage;

    public final String unsupportedDocTitle;

    public final String unsupportedDocMessage;

    public final String recognitionTimeoutTitle;

    public final String recognitionTimeoutMessage;

    public final String retryButton;

    public final String firstSideInstructions;

    public final String flipInstructions;

    public final String backSideInstructions;

    public final String backSideBarcodeInstructions;

    public final String errorMoveCloser;

    public final String errorMoveFarther;

    public final String errorDocumentTooCloseToEdge;

    public final String errorDocumentNotFullyVisible;

    public final String flashlightWarningMessage;

    public final String introductionDialogTitle;

    public final String introductionDialogMessage;

    public final String introductionDialogDoneButton;

    public final String helpTooltip;

    public final String onboardingSkipButton;

    public final String onboardingBackButton;

    public final String onboardingNextButton;

    public final String onboardingDoneButton;

    /** titles of the onboarding pages, in page order */
    public final String[] onboardingTitles;

    /** messages of the onboarding pages, in page order */
    public final String[] onboardingMessages;

    // the trailing int argument is ignored
    public OverlayTexts(String notMatchingSidesTitle,
                        String notMatchingSidesMessage,
                        String dataMismatchTitle,
                        String dataMismatchMessage,
                        String unsupportedDocTitle,
                        String unsupportedDocMessage,
                        String recognitionTimeoutTitle,
                        String recognitionTimeoutMessage,
                        String retryButton,
                        String firstSideInstructions,
                        String flipInstructions,
                        String backSideInstructions,
                        String backSideBarcodeInstructions,
                        String errorMoveCloser,
                        String errorMoveFarther,
                        String errorDocumentTooCloseToEdge,
                        String errorDocumentNotFullyVisible,
                        String flashlightWarningMessage,
                        String introductionDialogTitle,
                        String introductionDialogMessage,
                        String introductionDialogDoneButton,
                        String helpTooltip,
                        String onboardingSkipButton,
                        String onboardingBackButton,
                        String onboardingNextButton,
                        String onboardingDoneButton,
                        String[] onboardingTitles, String[] onboardingMessages, int ignored) {
        this.notMatchingSidesTitle = notMatchingSidesTitle;
        this.notMatchingSidesMessage = notMatchingSidesMessage;
        this.dataMismatchTitle = dataMismatchTitle;
        this.dataMismatchMessage = dataMismatchMessage;
        this.unsupportedDocTitle = unsupportedDocTitle;
        this.unsupportedDocMessage = unsupportedDocMessage;
        this.recognitionTimeoutTitle = recognitionTimeoutTitle;
        this.recognitionTimeoutMessage = recognitionTimeoutMessage;
        this.retryButton = retryButton;
        this.firstSideInstructions = firstSideInstructions;
        this.flipInstructions = flipInstructions;
        this.backSideInstructions = backSideInstructions;
        this.backSideBarcodeInstructions = backSideBarcodeInstructions;
        this.errorMoveCloser = errorMoveCloser;
        this.errorMoveFarther = errorMoveFarther;
        this.errorDocumentTooCloseToEdge = errorDocumentTooCloseToEdge;
        this.errorDocumentNotFullyVisible = errorDocumentNotFullyVisible;
        this.flashlightWarningMessage = flashlightWarningMessage;
        this.introductionDialogTitle = introductionDialogTitle;
        this.introductionDialogMessage = introductionDialogMessage;
        this.introductionDialogDoneButton = introductionDialogDoneButton;
        this.helpTooltip = helpTooltip;
        this.onboardingSkipButton = onboardingSkipButton;
        this.onboardingBackButton = onboardingBackButton;
        this.onboardingNextButton = onboardingNextButton;
        this.onboardingDoneButton = onboardingDoneButton;
        this.onboardingTitles = onboardingTitles;
        this.onboardingMessages = onboardingMessages;
    }

    private OverlayTexts(Parcel in) {
        this.notMatchingSidesTitle = in.readString();
        this.notMatchingSidesMessage = in.readString();
        this.dataMismatchTitle = in.readString();
        this.dataMismatchMessage = in.readString();
        this.unsupportedDocTitle = in.readString();
        this.unsupportedDocMessage = in.readString();
        this.recognitionTimeoutTitle = in.readString();
        this.recognitionTimeoutMessage = in.readString();
        this.retryButton = in.readString();
        this.firstSideInstructions = in.readString();
        this.flipInstructions = in.readString();
        this.backSideInstructions = in.readString();
        this.backSideBarcodeInstructions = in.readString();
        this.errorMoveCloser = in.readString();
        this.errorMoveFarther = in.readString();
        this.errorDocumentTooCloseToEdge = in.readString();
        this.errorDocumentNotFullyVisible = in.readString();
        this.flashlightWarningMessage = in.readString();
        this.introductionDialogTitle = in.readString();
        this.introductionDialogMessage = in.readString();
        this.introductionDialogDoneButton = in.readString();
        this.helpTooltip = in.readString();
        this.onboardingSkipButton = in.readString();
        this.onboardingBackButton = in.readString();
        this.onboardingNextButton = in.readString();
        this.onboardingDoneButton = in.readString();
        this.onboardingTitles = in.createStringArray();
        this.onboardingMessages = in.createStringArray();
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
        dest.writeString(firstSideInstructions);
        dest.writeString(flipInstructions);
        dest.writeString(backSideInstructions);
        dest.writeString(backSideBarcodeInstructions);
        dest.writeString(errorMoveCloser);
        dest.writeString(errorMoveFarther);
        dest.writeString(errorDocumentTooCloseToEdge);
        dest.writeString(errorDocumentNotFullyVisible);
        dest.writeString(flashlightWarningMessage);
        dest.writeString(introductionDialogTitle);
        dest.writeString(introductionDialogMessage);
        dest.writeString(introductionDialogDoneButton);
        dest.writeString(helpTooltip);
        dest.writeString(onboardingSkipButton);
        dest.writeString(onboardingBackButton);
        dest.writeString(onboardingNextButton);
        dest.writeString(onboardingDoneButton);
        dest.writeStringArray(onboardingTitles);
        dest.writeStringArray(onboardingMessages);
    }
}
