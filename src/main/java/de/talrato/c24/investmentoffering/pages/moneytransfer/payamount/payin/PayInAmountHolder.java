/*
 * Exposes the pay-in amount fragment-arguments companion through a static field of a class with no
 * instances.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payin;

public final class PayInAmountHolder {
    public static final InvestmentOfferingPayInAmountFragmentArgs.ArgsCompanion Companion = InvestmentOfferingPayInAmountFragmentArgs.ArgsCompanion;

    private PayInAmountHolder() {
    }
}
