/*
 * Callbacks for back navigation, cancel and retry on the invitation creation loading screen.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.viewModel;

import kotlin.Metadata;

@Metadata
public interface CreationLoadingListener {
    void onBackPressed();

    void onCancelClicked();

    void onRetryClicked();
}
