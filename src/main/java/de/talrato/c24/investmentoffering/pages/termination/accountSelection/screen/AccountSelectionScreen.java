/*
 * View contract the account selection logic drives. It toggles the loading state, shows the
 * accounts, an error or success, and handles back presses.
 */
package de.talrato.c24.investmentoffering.pages.termination.accountSelection.screen;

import de.talrato.c24.investmentoffering.data.AccountData;

import kotlin.Metadata;

@Metadata
public interface AccountSelectionScreen {
    void hideLoading();

    void onBackPressed();

    void showAccounts(AccountData accountData);

    void showError();

    void showLoading();

    void showSuccess();
}
