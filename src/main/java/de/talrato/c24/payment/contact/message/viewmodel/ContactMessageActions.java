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

    // The message screen's event names, each handled by the action that does its work.

    /** The send button of the message field: the typed message is sent. */
    default void onSubmitButtonClicked() {
        onReloadRequested();
    }

    /** The request money button. */
    default void onRequestMoneyClicked() {
        onAttachmentClicked();
    }

    /** The GIF button: the small GIF picker opens. */
    default void onGifIconClick() {
        onRefreshClicked();
    }

    /** The search icon of the small GIF picker: the full GIF dialog opens. */
    default void showFullGiphyDialog() {
        onCancelClicked();
    }

    /** The keyboard was shown or hidden: the GIF picker follows it. */
    default void onKeyboardVisibilityChanged() {
        onDismissClicked();
    }
}
