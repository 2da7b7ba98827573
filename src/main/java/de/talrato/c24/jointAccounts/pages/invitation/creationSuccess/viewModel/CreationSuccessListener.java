/*
 * Callbacks for the done button and back navigation once an invitation has been created.
 */
package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.viewModel;

import kotlin.Metadata;

@Metadata
public interface CreationSuccessListener {
    void onDoneClicked();

    void onBackPressed();
}
