/*
 * Exposes FreeOfChargeRepaymentFragmentArgs.Companion through a static field; the private
 * constructor prevents instances.
 */
package de.talrato.c24.loan.pages.specialrepayment.freeofcharge;

public final class FreeOfChargeCompanion {
    public static final FreeOfChargeRepaymentFragmentArgs.Companion Companion = FreeOfChargeRepaymentFragmentArgs.Companion;

    private FreeOfChargeCompanion() {
    }
}
