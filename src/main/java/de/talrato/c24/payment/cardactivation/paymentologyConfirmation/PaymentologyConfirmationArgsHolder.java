/*
 * Keeps one shared ActionsKt instance in a static field, and the private constructor means the
 * class itself is never instantiated.
 */
package de.talrato.c24.payment.cardactivation.paymentologyConfirmation;

public final class PaymentologyConfirmationArgsHolder {
    public static final ActionsKt Companion = new ActionsKt(null);

    private PaymentologyConfirmationArgsHolder() {
    }
}
