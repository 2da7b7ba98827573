package de.talrato.c24.loan.pages.revokeResidualDebt.overview.viewmodel;

import kotlin.Metadata;

@Metadata
public interface RevokeResidualDebtOverviewActions {
    /**
     * The overview's actions; none take arguments or return a value.
     */
    void onRetry();

    void onBackPressed();

    void onConfirm();

    void onDecline();

    void onDismiss();
}
