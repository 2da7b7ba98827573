/*
 * Keeps one shared CardActivationSetNewCardPinFragmentArgsHolder in a static field, and the
 * private constructor blocks any instance.
 */
package de.talrato.c24.payment.cardactivation.newcardpin;

public final class NewCardPinArgsHolder {
    public static final CardActivationSetNewCardPinFragmentArgsHolder Companion = new CardActivationSetNewCardPinFragmentArgsHolder(null);

    private NewCardPinArgsHolder() {
    }
}
