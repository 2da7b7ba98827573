/*
 * Declares the callbacks shared by pay amount screens: continue, cancel, back, a loading toggle
 * and setting the amount.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.payamount;

import kotlin.Metadata;

@Metadata
public interface MoneyTransferPayAmountActions {
    void onContinueClicked();

    void onCancel();

    void setLoading(boolean isLoading);

    void onBackPressed();

    void setAmount(double amount);
}
