/*
 * Fills a key-to-text table for the document overlay. The constructor resolves one string resource
 * from the given context for each of the nine DocumentMessageKey values and stores it with put.
 * DefaultDocumentOverlay reads the texts back with get when it was given no strings. Each text is
 * resolved once, at construction.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.document;

import android.content.Context;

import androidx.annotation.NonNull;

import com.microblink.blinkid.fragment.overlay.AbstractOverlayTexts;

import de.c24.bankapp.R;

public final class DocumentMessages
        extends AbstractOverlayTexts<DocumentMessageKey> {
    public DocumentMessages(@NonNull Context context) {
        super(context);
        put(DocumentMessageKey.NOT_MATCHING_SIDES_TITLE,
                this.context.getString(R.string.mb_data_not_match_title));
        put(DocumentMessageKey.NOT_MATCHING_SIDES_MESSAGE,
                this.context.getString(R.string.mb_data_not_match_msg));
        // The data-mismatch pair maps to the generic something-went-wrong and try-scanning-again
        // strings.
        put(DocumentMessageKey.DATA_MISMATCH_TITLE,
                this.context.getString(R.string.mb_something_went_wrong));
        put(DocumentMessageKey.DATA_MISMATCH_MESSAGE,
                this.context.getString(R.string.mb_try_scanning_again));
        put(DocumentMessageKey.UNSUPPORTED_DOC_TITLE,
                this.context.getString(R.string.mb_unsupported_document_title));
        put(DocumentMessageKey.UNSUPPORTED_DOC_MESSAGE,
                this.context.getString(R.string.mb_unsupported_document_message));
        put(DocumentMessageKey.RECOGNITION_TIMEOUT_TITLE,
                this.context.getString(R.string.mb_recognition_timeout_dialog_title));
        put(DocumentMessageKey.RECOGNITION_TIMEOUT_MESSAGE,
                this.context.getString(R.string.mb_recognition_timeout_dialog_message));
        // The retry button reuses the data-not-match retry string.
        put(DocumentMessageKey.RETRY_BUTTON,
                this.context.getString(R.string.mb_data_not_match_retry_button));
    }

    @Override
    public final Object self() {
        return this;
    }
}
