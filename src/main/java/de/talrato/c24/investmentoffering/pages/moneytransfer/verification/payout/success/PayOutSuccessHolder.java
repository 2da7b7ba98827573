/*
 * Republishes PayOutVerificationSuccessFragment's companion as a static field of a class that has
 * no instances.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payout.success;

public final class PayOutSuccessHolder {
    public static final PayOutVerificationSuccessFragment.Companion Companion = PayOutVerificationSuccessFragment.Companion;

    private PayOutSuccessHolder() {
    }
}
