/*
 * Holds a static UtilityHolder, created with a null argument, on a class with no instances.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.password;

public final class PayInPasswordHolder {
    public static final UtilityHolder Companion = new UtilityHolder(null);

    private PayInPasswordHolder() {
    }
}
