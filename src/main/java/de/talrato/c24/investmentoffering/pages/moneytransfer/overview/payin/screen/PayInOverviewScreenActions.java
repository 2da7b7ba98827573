/*
 * Declares the pay-in overview screen's callbacks: details, amount editing, two forward steps,
 * cancel, back, retry, a loading toggle and showing an account.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.screen;

import de.talrato.c24.investmentoffering.data.AccountData;

import kotlin.Metadata;

@Metadata
public interface PayInOverviewScreenActions {
    void onShowDetails();

    void onEditAmount();

    void onNextStep();

    void onNextClicked();

    void onCancel();

    void setLoading(boolean isLoading);

    void onBackClicked();

    void onRetry();

    void showAccount(AccountData account);
}
