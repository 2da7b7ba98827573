/*
 * Callbacks for a month selection screen: back, done, and a change of month given as a string.
 */
package de.talrato.c24.account.pages.cashback.month.viewModel;

public interface CashbackMonthActions {
    void onBackPressed();

    void onDoneClicked();

    void onMonthChanged(String str);
}
