/*
 * Declares the continue, back and amount-setting callbacks an investment amount screen invokes.
 */
package de.talrato.c24.investmentoffering.pages.investmentamount.viewmodel;

import kotlin.Metadata;

@Metadata
public interface InvestmentAmountActions {
    void onContinueClicked();
    void onBackPressed();
    void setAmount(double amount);
}
