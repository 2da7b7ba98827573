/*
 * Callbacks from the balance-alarm amount screen: amount text edits and the back, cancel, confirm,
 * delete and save presses.
 */
package de.talrato.c24.account.pages.balanceAlarm.amount.viewModel;

import kotlin.Metadata;

@Metadata
public interface BalanceAlarmAmountActions {
    void onAmountChanged(String amount);

    void onBackPressed();

    void onCancelClicked();

    void onConfirmClicked();

    void onDeleteClicked();

    void onSaveClicked();
}
