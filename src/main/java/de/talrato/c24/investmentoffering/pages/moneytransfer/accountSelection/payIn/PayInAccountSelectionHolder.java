/*
 * Static access point to the pay-in account selection fragment-arguments companion; the private
 * constructor keeps the class from being instantiated.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payIn;

public final class PayInAccountSelectionHolder {
    public static final InvestmentOfferingPayInAccountSelectionFragmentArgs.Companion Companion = InvestmentOfferingPayInAccountSelectionFragmentArgs.Companion;

    private PayInAccountSelectionHolder() {
    }
}
