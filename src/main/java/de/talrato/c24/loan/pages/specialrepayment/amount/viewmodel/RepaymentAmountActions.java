/*
 * Callback contract for amount edits, back navigation and confirmation.
 */
package de.talrato.c24.loan.pages.specialrepayment.amount.viewmodel;

import kotlin.Metadata;

@Metadata
public interface RepaymentAmountActions {
    /**
     * A null amount is allowed.
     */
    void onAmountChanged(@org.jetbrains.annotations.Nullable Double amount);

    void onBackClicked();

    void onConfirm();
}
