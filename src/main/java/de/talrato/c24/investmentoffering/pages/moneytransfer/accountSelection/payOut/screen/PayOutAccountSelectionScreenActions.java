/*
 * Declares what a pay-out account selection screen can ask of its owner: moving on, going back,
 * retrying, toggling loading and showing one AccountData.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payOut.screen;

import de.talrato.c24.investmentoffering.data.AccountData;

import kotlin.Metadata;

@Metadata
public interface PayOutAccountSelectionScreenActions {
    void onNextClicked();

    void onPayOutNext();

    void setLoading(boolean isLoading);

    void onBackClicked();

    void onRetryClicked();

    void showAccount(AccountData account);
}
