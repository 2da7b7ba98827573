/*
 * Singleton Throwable for a cancelled outcome; its stack trace is captured once, when INSTANCE is
 * created.
 */
package de.talrato.c24.payment.cardsettings.googlepay;

public final class GooglePayCancelledError extends Throwable {
    public static final GooglePayCancelledError INSTANCE = new GooglePayCancelledError();

    private GooglePayCancelledError() {
    }
}
