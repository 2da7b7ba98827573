/*
 * Callback contract the debit-account selection screen uses for user actions: going back, picking
 * an account with its pocket id, continuing and retrying.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.viewmodel;

import kotlin.Metadata;

@Metadata
public interface ChooseDebitAccountViewModelListener {
    public void onBackPressed();

    public void onAccountClicked(String accountNumber, String pocketId);

    public void onNextClicked();

    public void onRetry();
}
