/*
 * Exposes the pay-out amount fragment-arguments companion through a static field of a class that
 * cannot be instantiated.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payout;

public final class PayOutAmountHolder {
    public static final InvestmentOfferingPayOutAmountFragmentArgs.PayOutArgsCompanion Companion = InvestmentOfferingPayOutAmountFragmentArgs.PayOutArgsCompanion;

    private PayOutAmountHolder() {
    }
}
