/*
 * Declares the callbacks of a security account detail screen. onSecurityClicked carries a non-null
 * id string, and onActionClicked and onUpdateInfoIconClicked carry an AccountDetailAction. The
 * rest take no arguments.
 */
package de.talrato.c24.multibanking.pages.account.security.viewmodel;

import de.talrato.c24.base.data.accountDetail.AccountDetailAction;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface SecurityAccountDetailScreenCallback {
    void onConsentInfoClicked();

    void onEnterMultiBankingFlowClicked();

    void onSecurityClicked(@NotNull final String securityId);

    void onActionClicked(@NotNull final AccountDetailAction action);

    void onUpdateInfoIconClicked(@NotNull final AccountDetailAction action);

    void onIntradayInfoIconClicked();

    void onBackPressed();

    void onRefreshTriggered();

    void dismissDialog();
}
