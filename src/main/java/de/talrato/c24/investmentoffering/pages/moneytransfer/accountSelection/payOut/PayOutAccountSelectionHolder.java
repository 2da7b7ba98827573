/*
 * Static access point to the pay-out account selection fragment-arguments companion; the private
 * constructor keeps the class from being instantiated.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payOut;

public final class PayOutAccountSelectionHolder {
    public static final InvestmentOfferingPayOutAccountSelectionFragmentArgs.Companion Companion = InvestmentOfferingPayOutAccountSelectionFragmentArgs.Companion;

    private PayOutAccountSelectionHolder() {
    }
}
