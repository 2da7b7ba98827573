package de.talrato.c24.payment.contact.message.viewmodel;

import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus;

import kotlin.Metadata;

/**
 * User actions of the contact message screen, each reported to the implementer.
 */
@Metadata
public interface ContactMessageActions {
    void onAttachmentClicked();

    void onBackClicked();

    void onCancelClicked();

    void onConfirmClicked();

    /**
     * Receives the text to copy.
     */
    void onCopyClicked(String str);

    void onDismissClicked();

    /**
     * Called with the full current text, not a delta.
     */
    void onMessageChanged(String str);

    void onNoteChanged(String str);

    void onOpenDetailsClicked();

    void onReloadRequested();

    /**
     * Identifies the request by id together with its new status.
     */
    void onRequestStatusChanged(String requestId, ContactMoneyRequestStatus status);

    void onRetryClicked();

    void onSendMoneyClicked();

    void onRefreshClicked();
}
