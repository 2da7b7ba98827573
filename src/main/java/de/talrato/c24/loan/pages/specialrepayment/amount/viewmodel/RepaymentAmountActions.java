package de.talrato.c24.loan.pages.specialrepayment.amount.viewmodel;

import kotlin.Metadata;

@Metadata
public interface RepaymentAmountActions {
    /**
     * The amount arrives as a double, so fractional values pass through.
     */
    void onAmountChanged(double amount);

    void onBackClicked();

    void onConfirm();
}
