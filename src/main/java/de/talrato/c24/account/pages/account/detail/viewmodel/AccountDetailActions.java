/*
 * Declares the callbacks the account detail page sends to its handler: navigation, dialog
 * dismissal, refresh and retry, quick actions, transaction and category taps, consent and
 * account-name changes, and the joint-account tile. Each user event arrives as one method call;
 * the interface holds no state and fixes no order of calls.
 */
package de.talrato.c24.account.pages.account.detail.viewmodel;

import de.talrato.c24.base.data.accountDetail.AccountDetailAction;
import de.talrato.c24.base.data.transaction.TransactionWithCategory;

import kotlin.Metadata;

@Metadata
public interface AccountDetailActions {
    void onAccountNameSaved(String id, String name);

    void onAmountEntered(double value);

    void onBackPressed();

    void onConsentClicked();

    void onConsentUpdated(String id, boolean consent);

    void onDismissed();

    void onQuickActionClicked(AccountDetailAction action);

    void onRefreshRequested();

    void onReloadClicked();

    void onRetryClicked();

    void onSearchClicked();

    void onSettingsClicked();

    void onShowDetailsClicked();

    void onTransactionCategoryClicked(TransactionWithCategory transaction);

    void onTransactionClicked(TransactionWithCategory transaction);

    void onActivateJointAccountClick();

    void onJointAccountTileDismissed();
}
