package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.viewModel;

import kotlin.B;

/**
 * Callbacks for back navigation, cancel and retry while the account is being created.
 */
@B
public interface CreationLoadingListener {
    void onBackPressed();

    void onCancelClicked();

    void onRetryClicked();
}
