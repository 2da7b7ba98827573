package de.talrato.c24.payment.cardactivation.paymentologyConfirmation.screen;

import kotlin.Metadata;

@Metadata
public interface PaymentologyConfirmationListener {
    void onRetryClicked();

    void onCancelClicked();

    void onConfirmClicked();
}
