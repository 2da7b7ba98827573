/*
 * Declares seven parameterless callbacks that an implementing view model must handle, none of them
 * returning a value.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.viewModel;

import kotlin.Metadata;

@Metadata
public interface InformationViewModelActions {
    void onBackPressed();

    void onContinue();

    void onEdit();

    void onCancel();

    void onConfirm();

    void onInfoClicked();

    void onShowDetails();
}
