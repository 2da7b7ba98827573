/*
 * Declares the callbacks of a bank connection detail screen. confirmDialog is the only one whose
 * argument may be null, and onAccountSelected requires a non-null account id.
 */
package de.talrato.c24.multibanking.pages.bankconnections.detail.viewmodel;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface ConnectionDetailScreenCallback {

    void onAccountSelected(@NotNull final String accountId);

    void onDeleteConnectionClicked();

    void onImportNewClicked();

    void onBackPressed();

    void confirmDialog(@Nullable final String finTsConnectionId);

    void dismissDialog();

    void onEnterMultiBankingFlowClicked();
}
