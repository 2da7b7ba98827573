/*
 * Exposes the PIN verification fragment-arguments companion statically from a class that cannot be
 * instantiated.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.pin;

public final class PayInPinHolder {
    public static final PayInPinVerificationFragmentArgs.Companion Companion = PayInPinVerificationFragmentArgs.Companion;

    private PayInPinHolder() {
    }
}
