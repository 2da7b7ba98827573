package de.talrato.c24.loan.pages.revokeResidualDebt.overview.viewmodel;

import kotlin.Metadata;

@Metadata
public interface RevokeResidualDebtOverviewActions {
    /**
     * The overview's actions; none take arguments or return a value.
     */
    void onCancelRevocationClick();

    void onBackPressed();

    void onConfirm();

    void onDecline();

    void onDismiss();

    // The screen's names for the same actions.

    /** The revoke button: asks for confirmation in the bottom sheet (or closes a cancellation). */
    default void onRevokePressed() {
        onDecline();
    }

    /** The sheet's confirm button: revokes the insurance. */
    default void onRevokeConfirmPressed() {
        onConfirm();
    }

    /** The sheet's cancel button. */
    default void onCancelPressed() {
        onDismiss();
    }

    /** The sheet was swiped away or dismissed outside. */
    default void onBottomSheetDismissed() {
        onCancelRevocationClick();
    }
}
