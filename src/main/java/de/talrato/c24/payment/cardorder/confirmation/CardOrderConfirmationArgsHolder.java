/*
 * Keeps one shared NoArgsFactory in a static field and is never instantiated.
 */
package de.talrato.c24.payment.cardorder.confirmation;

public final class CardOrderConfirmationArgsHolder {
    public static final NoArgsFactory Companion = new NoArgsFactory(null);

    private CardOrderConfirmationArgsHolder() {
    }
}
