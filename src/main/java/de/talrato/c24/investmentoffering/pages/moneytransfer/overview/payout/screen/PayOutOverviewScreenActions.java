/*
 * Declares the pay-out overview screen's callbacks for details, amount editing, next, cancel,
 * back, retry, loading state and showing one account.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payout.screen;

import de.talrato.c24.investmentoffering.data.AccountData;

import kotlin.Metadata;

@Metadata
public interface PayOutOverviewScreenActions {
    void onShowDetails();
    void onEditAmount();
    void onNextClicked();
    void onCancel();
    void onBackClicked();
    void onRetry();
    void setLoading(boolean isLoading);

    void showAccount(AccountData account);
}
