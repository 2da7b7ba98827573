/*
 * Lists the events an external account detail screen reports to its handler. Some carry no
 * payload, and others carry a TransactionWithCategory, an IBAN string or an AccountDetailAction.
 * All parameters are non-null. Implementations supply all behaviour.
 */
package de.talrato.c24.multibanking.pages.account.external.viewmodel;

import de.talrato.c24.base.data.accountDetail.AccountDetailAction;
import de.talrato.c24.base.data.transaction.TransactionWithCategory;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface ExternalAccountDetailScreenCallback {
    void onConsentInfoClicked();

    void onEnterMultiBankingFlowClicked();

    void onTransactionClicked(@NotNull final TransactionWithCategory transactionWithCategory);

    void onTransactionCategoryLinkClicked(@NotNull final TransactionWithCategory transactionWithCategory);

    void onIbanCopyClicked(@NotNull final String iban);

    void onActionClicked(@NotNull final AccountDetailAction action);

    void onInfoIconClicked(@NotNull final AccountDetailAction action);

    void onBackPressed();

    void onSearchClicked();

    void onRefreshTriggered();

    void dismissDialog();
}
