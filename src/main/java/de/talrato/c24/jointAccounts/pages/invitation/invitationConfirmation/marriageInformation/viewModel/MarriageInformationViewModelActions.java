/*
 * Declares four view-model callbacks; only onMarriageStatusChanged carries data, the new married
 * flag as a boolean.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.viewModel;

import kotlin.Metadata;

@Metadata
public interface MarriageInformationViewModelActions {
    void onBackPressed();

    void onEdit();

    void onConfirmClicked();

    void onMarriageStatusChanged(boolean isMarried);
}
