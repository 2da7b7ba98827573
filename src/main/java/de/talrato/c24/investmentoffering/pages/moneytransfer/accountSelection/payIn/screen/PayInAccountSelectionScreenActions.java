/*
 * Declares what a pay-in account selection screen can ask of its owner: moving on, going back,
 * retrying, toggling loading and showing one AccountData.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payIn.screen;

import de.talrato.c24.investmentoffering.data.AccountData;

import kotlin.Metadata;

@Metadata
public interface PayInAccountSelectionScreenActions {
    void onNextClicked();

    void setLoading(boolean isLoading);

    void onPayInNext();

    void onBackClicked();

    void onRetryClicked();

    void showAccount(AccountData account);
}
