/*
 * Loads the scanning overlay's user-facing texts from Android string resources once, in the
 * constructor, and hands them on as a single OverlayTexts value. Single texts are stored through
 * the inherited putText, keyed by InstructionType. The three onboarding page titles and messages
 * go into two fixed-size arrays instead. build reads every keyed text back with getText and passes
 * them, together with both arrays, to the OverlayTexts constructor, so a keyed text stored again
 * after construction shows up only in objects built afterwards. getOption returns the instance
 * itself, so it can be passed wherever a StringOption is expected.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.microblink.blinkid.fragment.overlay.AbstractOverlayTexts;
import com.microblink.blinkid.fragment.overlay.blinkid.reticleui.strings.options.StringOption;

import de.c24.bankapp.R;

public final class OverlayStrings extends AbstractOverlayTexts implements StringOption {
    /**
     * Index i holds the title of onboarding page i+1, read from the title resource with that
     * number; build hands this same array object to OverlayTexts.
     */
    public final String[] onboardingTitles;
    /**
     * Paired by index with onboardingTitles: entry i is read from the msg resource numbered i+1.
     */
    public final String[] onboardingMessages;

    public OverlayStrings(@NonNull Context context) {
        super(context);

        // Length 3 matches the three onboarding resources read below, so adding a page means
        // growing both arrays and their assignments together; an index past 2 throws
        // ArrayIndexOutOfBoundsException.
        onboardingTitles = new String[3];
        onboardingMessages = new String[3];

        // strings are read through the context kept by the superclass
        putText(InstructionType.NOT_MATCHING_SIDES_TITLE, this.context.getString(R.string.mb_data_not_match_title));
        // Every key filled here is read back in build, so a key added to build also needs a
        // putText here to be set by this class.
        putText(InstructionType.NOT_MATCHING_SIDES_MESSAGE, this.context.getString(R.string.mb_data_not_match_msg));
        putText(InstructionType.DATA_MISMATCH_TITLE, this.context.getString(R.string.mb_something_went_wrong));
        putText(InstructionType.DATA_MISMATCH_MESSAGE, this.context.getString(R.string.mb_try_scanning_again));
        putText(InstructionType.RETRY_BUTTON, this.context.getString(R.string.mb_data_not_match_retry_button));
        putText(InstructionType.FIRST_SIDE_INSTRUCTIONS, this.context.getString(R.string.mb_blinkid_front_instructions));
        putText(InstructionType.FLIP_INSTRUCTIONS, this.context.getString(R.string.mb_blinkid_camera_flip_document));
        putText(InstructionType.BACK_SIDE_INSTRUCTIONS, this.context.getString(R.string.mb_blinkid_back_instructions));
        putText(InstructionType.BACK_SIDE_BARCODE_INSTRUCTIONS, this.context.getString(R.string.mb_blinkid_back_instructions_barcode));
        putText(InstructionType.ERROR_MOVE_CLOSER, this.context.getString(R.string.mb_error_camera_high));
        putText(InstructionType.ERROR_MOVE_FARTHER, this.context.getString(R.string.mb_error_camera_near));
        putText(InstructionType.ERROR_DOCUMENT_TOO_CLOSE_TO_EDGE, this.context.getString(R.string.mb_blinkid_document_too_close_to_edge));
        putText(InstructionType.ERROR_DOCUMENT_NOT_FULLY_VISIBLE, this.context.getString(R.string.mb_blinkid_document_not_fully_visible));
        putText(InstructionType.UNSUPPORTED_DOC_TITLE, this.context.getString(R.string.mb_unsupported_document_title));
        putText(InstructionType.UNSUPPORTED_DOC_MESSAGE, this.context.getString(R.string.mb_unsupported_document_message));
        putText(InstructionType.RECOGNITION_TIMEOUT_TITLE, this.context.getString(R.string.mb_recognition_timeout_dialog_title));
        putText(InstructionType.RECOGNITION_TIMEOUT_MESSAGE, this.context.getString(R.string.mb_recognition_timeout_dialog_message));
        putText(InstructionType.FLASHLIGHT_WARNING_MESSAGE, this.context.getString(R.string.mb_flashlight_warning_message));
        putText(InstructionType.HELP_TOOLTIP, this.context.getString(R.string.mb_onboarding_tooltip));
        putText(InstructionType.DIALOG_INTRODUCTION_TITLE, this.context.getString(R.string.mb_blinkid_introduction_dialog_title));
        putText(InstructionType.DIALOG_INTRODUCTION_MESSAGE, this.context.getString(R.string.mb_blinkid_introduction_dialog_message));
        // The introduction dialog's done button and the onboarding done button below share the
        // mb_btn_done resource but use separate keys, so either can be replaced without changing
        // the other.
        putText(InstructionType.DIALOG_INTRODUCTION_DONE_BUTTON, this.context.getString(R.string.mb_btn_done));
        putText(InstructionType.ONBOARDING_BTN_SKIP, this.context.getString(R.string.mb_btn_skip));
        putText(InstructionType.ONBOARDING_BTN_NEXT, this.context.getString(R.string.mb_btn_next));
        putText(InstructionType.ONBOARDING_BTN_BACK, this.context.getString(R.string.mb_btn_back));
        putText(InstructionType.ONBOARDING_BTN_DONE, this.context.getString(R.string.mb_btn_done));

        onboardingTitles[0] = this.context.getString(R.string.mb_blinkid_onboarding_title1);
        onboardingTitles[1] = this.context.getString(R.string.mb_blinkid_onboarding_title2);
        onboardingTitles[2] = this.context.getString(R.string.mb_blinkid_onboarding_title3);

        onboardingMessages[0] = this.context.getString(R.string.mb_blinkid_onboarding_msg1);
        onboardingMessages[1] = this.context.getString(R.string.mb_blinkid_onboarding_msg2);
        onboardingMessages[2] = this.context.getString(R.string.mb_blinkid_onboarding_msg3);
    }

    /**
     * Returning this rather than a copy means the option's consumer sees the same arrays and keyed
     * texts this instance holds.
     */
    @Override
    public final Object getOption() {
        return this;
    }

    /**
     * Each call creates a new OverlayTexts; the keyed texts are read afresh on every call, while
     * the two arrays are shared rather than copied.
     */
    public final OverlayTexts build() {
        final String title1 = getText(InstructionType.NOT_MATCHING_SIDES_TITLE);
        final String msg1 = getText(InstructionType.NOT_MATCHING_SIDES_MESSAGE);
        final String title2 = getText(InstructionType.DATA_MISMATCH_TITLE);
        final String msg2 = getText(InstructionType.DATA_MISMATCH_MESSAGE);
        final String title4 = getText(InstructionType.UNSUPPORTED_DOC_TITLE);
        final String msg4 = getText(InstructionType.UNSUPPORTED_DOC_MESSAGE);
        final String title5 = getText(InstructionType.RECOGNITION_TIMEOUT_TITLE);
        final String msg5 = getText(InstructionType.RECOGNITION_TIMEOUT_MESSAGE);
        final String retryButton = getText(InstructionType.RETRY_BUTTON);
        final String firstSideInstructions = getText(InstructionType.FIRST_SIDE_INSTRUCTIONS);
        final String flipInstructions = getText(InstructionType.FLIP_INSTRUCTIONS);
        final String backSideInstructions = getText(InstructionType.BACK_SIDE_INSTRUCTIONS);
        final String backSideBarcodeInstructions = getText(InstructionType.BACK_SIDE_BARCODE_INSTRUCTIONS);
        final String errorMoveCloser = getText(InstructionType.ERROR_MOVE_CLOSER);
        final String errorMoveFarther = getText(InstructionType.ERROR_MOVE_FARTHER);
        final String errorDocumentTooCloseToEdge = getText(InstructionType.ERROR_DOCUMENT_TOO_CLOSE_TO_EDGE);
        final String errorDocumentNotFullyVisible = getText(InstructionType.ERROR_DOCUMENT_NOT_FULLY_VISIBLE);
        final String flashlightWarningMessage = getText(InstructionType.FLASHLIGHT_WARNING_MESSAGE);
        final String introductionDialogTitle = getText(InstructionType.DIALOG_INTRODUCTION_TITLE);
        final String introductionDialogMessage = getText(InstructionType.DIALOG_INTRODUCTION_MESSAGE);
        final String introductionDialogDoneButton = getText(InstructionType.DIALOG_INTRODUCTION_DONE_BUTTON);

        final String tooltip = getText(InstructionType.HELP_TOOLTIP);
        final String skipButtonLabel = getText(InstructionType.ONBOARDING_BTN_SKIP);
        final String backButtonLabel = getText(InstructionType.ONBOARDING_BTN_BACK);
        final String nextButtonLabel = getText(InstructionType.ONBOARDING_BTN_NEXT);
        final String doneButtonLabel = getText(InstructionType.ONBOARDING_BTN_DONE);

        // These locals are the same array objects as the fields, so writing onboardingTitles[1]
        // after build changes the array the built OverlayTexts was given.
        final String[] onboardingMessages = this.onboardingMessages;
        final String[] onboardingTitles = this.onboardingTitles;

        // Nearly every argument is a String passed by position, so reordering them here still
        // compiles but would put, for example, a message into a title slot; the order must follow
        // the OverlayTexts constructor.
        return new OverlayTexts(title1, msg1, title2, msg2,
                title4, msg4,
                title5, msg5, retryButton,
                firstSideInstructions, flipInstructions,
                backSideInstructions, backSideBarcodeInstructions,
                errorMoveCloser, errorMoveFarther,
                errorDocumentTooCloseToEdge, errorDocumentNotFullyVisible,
                flashlightWarningMessage, introductionDialogTitle, introductionDialogMessage, introductionDialogDoneButton,
                tooltip, skipButtonLabel, backButtonLabel, nextButtonLabel, doneButtonLabel,
                onboardingTitles, onboardingMessages, 0);
    }
}
