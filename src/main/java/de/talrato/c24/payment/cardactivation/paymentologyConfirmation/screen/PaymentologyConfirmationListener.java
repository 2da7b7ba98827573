package de.talrato.c24.payment.cardactivation.paymentologyConfirmation.screen;

import kotlin.Metadata;

@Metadata
public interface PaymentologyConfirmationListener {
    void onPinChangeClicked();

    void onCancelClicked();

    void onFinishClicked();

    /** Retrying goes through the PIN change again. */
    default void onRetryClicked() {
        onPinChangeClicked();
    }

    /** Confirming the result finishes the activation. */
    default void onConfirmClicked() {
        onFinishClicked();
    }
}
