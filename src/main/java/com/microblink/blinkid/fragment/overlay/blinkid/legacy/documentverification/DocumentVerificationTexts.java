/*
 * Default localized strings for the document-verification overlay, one for each
 * DocumentVerificationTextKey, read from the context's string resources when the object is built.
 * The overlay builds it only when no DocumentVerificationState was supplied, then pulls each value
 * back with getText to fill a new state.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.legacy.documentverification;

import android.content.Context;

import androidx.annotation.NonNull;

import com.microblink.blinkid.fragment.overlay.AbstractOverlayTexts;

import de.c24.bankapp.R;

public final class DocumentVerificationTexts extends AbstractOverlayTexts {

    public DocumentVerificationTexts(@NonNull final Context context) {
        // The superclass constructor runs first, so the inherited context is ready for the putText
        // calls below. Fourteen keys are filled, matching the fourteen values the overlay reads
        // back.
        super(context);
        this.putText(DocumentVerificationTextKey.FRONT_SIDE_INSTRUCTIONS, this.context.getString(R.string.mb_tooltip_front_id));
        this.putText(DocumentVerificationTextKey.BACK_SIDE_INSTRUCTIONS, this.context.getString(R.string.mb_tooltip_back_id));
        this.putText(DocumentVerificationTextKey.FRONT_SIDE_SPLASH, this.context.getString(R.string.mb_splash_msg_id_front));
        this.putText(DocumentVerificationTextKey.BACK_SIDE_SPLASH, this.context.getString(R.string.mb_splash_msg_id_back));
        this.putText(DocumentVerificationTextKey.NOT_MATCHING_SIDES_TITLE, this.context.getString(R.string.mb_data_not_match_title));
        this.putText(DocumentVerificationTextKey.NOT_MATCHING_SIDES_MESSAGE, this.context.getString(R.string.mb_data_not_match_msg));
        this.putText(DocumentVerificationTextKey.DATA_MISMATCH_TITLE, this.context.getString(R.string.mb_something_went_wrong));
        this.putText(DocumentVerificationTextKey.DATA_MISMATCH_MESSAGE, this.context.getString(R.string.mb_try_scanning_again));
        this.putText(DocumentVerificationTextKey.UNSUPPORTED_DOC_TITLE, this.context.getString(R.string.mb_unsupported_document_title));
        this.putText(DocumentVerificationTextKey.UNSUPPORTED_DOC_MESSAGE, this.context.getString(R.string.mb_unsupported_document_message));
        this.putText(DocumentVerificationTextKey.RECOGNITION_TIMEOUT_TITLE, this.context.getString(R.string.mb_recognition_timeout_dialog_title));
        this.putText(DocumentVerificationTextKey.RECOGNITION_TIMEOUT_MESSAGE, this.context.getString(R.string.mb_recognition_timeout_dialog_message));
        this.putText(DocumentVerificationTextKey.RETRY_BUTTON, this.context.getString(R.string.mb_data_not_match_retry_button));
        this.putText(DocumentVerificationTextKey.GLARE_MESSAGE, this.context.getString(R.string.mb_tooltip_glare));

    }

    @Override
    public final Object build() {
        return this;
    }
}
