/*
 * Declares the callbacks a Finhub account detail screen invokes on its handler. Most take no
 * arguments. The two transaction callbacks receive a non-null TransactionWithCategory, and
 * onQuickActionClicked receives a non-null AccountDetailAction, so a handler gets the affected
 * item directly.
 */
package de.talrato.c24.multibanking.pages.account.finhub.viewmodel;

import de.talrato.c24.base.data.accountDetail.AccountDetailAction;
import de.talrato.c24.base.data.transaction.TransactionWithCategory;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface FinhubAccountDetailScreenCallback {
    void onPullToRefresh();

    void onBackPressed();

    void onSearchClicked();

    void onMoreInformationIconClicked();

    void onTransactionClicked(@NotNull TransactionWithCategory txn);

    void onTransactionCategoryClicked(@NotNull TransactionWithCategory txn);

    void onPendingStateLabelClicked();

    void onClickAmountInfoIcon();

    void onOneClickPayoutPromotionTileDismissed();

    void onOneCLickPayoutPromotionTileClicked();

    void dismissDialog();

    void onOneClickTransactionAlertIconClicked();

    void onTerminationInfoClicked();

    void onQuickActionClicked(@NotNull AccountDetailAction action);
}
