/*
 * Singleton Throwable for a failed outcome, reused rather than built for each error.
 */
package de.talrato.c24.payment.cardsettings.googlepay;

public final class GooglePayFailedError extends Throwable {
    public static final GooglePayFailedError INSTANCE = new GooglePayFailedError();

    private GooglePayFailedError() {
    }
}
