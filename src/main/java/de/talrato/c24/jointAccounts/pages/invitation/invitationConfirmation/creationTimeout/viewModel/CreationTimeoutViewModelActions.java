/*
 * Declares four callbacks that an implementing view model must handle for retry, dismiss, help and
 * back actions; only onRetry and onOpenHelp receive a Context.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationTimeout.viewModel;

import android.content.Context;

import kotlin.Metadata;

@Metadata
public interface CreationTimeoutViewModelActions {
    void onRetry(Context context, boolean isConfirming);

    void onDismiss();

    void onOpenHelp(Context context);

    void onBackPressedAction();
}
