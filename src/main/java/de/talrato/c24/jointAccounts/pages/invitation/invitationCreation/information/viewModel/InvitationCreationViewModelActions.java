/*
 * Declares six view-model callbacks; only onShareInvitation receives a Context, and the rest take
 * no arguments and return nothing.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.information.viewModel;

import android.content.Context;

import kotlin.Metadata;

@Metadata
public interface InvitationCreationViewModelActions {
    void onBackPressed();

    void onEdit();

    void onCopyLink();

    void onShareInvitation(Context context);

    void onContinue();

    void onInfoClicked();
}
