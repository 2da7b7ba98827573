/*
 * Holds a static ConstructorMarkerHolder, built with a null argument, on a class that cannot be
 * instantiated.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payout.pin;

public final class PayOutPinHolder {
    public static final ConstructorMarkerHolder Companion = new ConstructorMarkerHolder(null);

    private PayOutPinHolder() {
    }
}
