/*
 * Declares twelve parameterless view-model callbacks: the same seven as
 * InformationViewModelActions, plus help, copy link, share, and a decline flow whose dialog
 * dismissal is reported separately.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.viewModel;

import kotlin.Metadata;

@Metadata
public interface ReplyInformationViewModelActions {
    void onBackPressed();

    void onContinue();

    void onEdit();

    void onCancel();

    void onConfirm();

    void onInfoClicked();

    void onShowDetails();

    void onHelp();

    void onCopyLink();

    void onShare();

    void onDeclineClicked();

    void onDeclineDialogDismissed();
}
