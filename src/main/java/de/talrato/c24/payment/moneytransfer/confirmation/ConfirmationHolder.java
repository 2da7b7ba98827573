/*
 * Exposes one shared ConfirmationUtils instance, built with a null argument, through a static
 * field, and its private constructor keeps the class from being instantiated.
 */
package de.talrato.c24.payment.moneytransfer.confirmation;

public final class ConfirmationHolder {

    public static final ConfirmationUtils Companion = new ConfirmationUtils(null);

    private ConfirmationHolder() {
    }
}
