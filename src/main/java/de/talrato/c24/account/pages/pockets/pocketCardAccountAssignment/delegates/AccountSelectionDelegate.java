package de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment.delegates;

import de.talrato.c24.base.data.card.AssignableAccountData;

import kotlin.Metadata;

/**
 * PocketCardAccountAssignmentAdapter extends this, so adapters receive selections through
 * onAccountSelected.
 */
@Metadata
/**
 * A delegate interface for handling account selection events in Pocket Card Assignments.
 */
public interface AccountSelectionDelegate {

    /**
     * A method that is called when an account has been selected.
     *
     * @param accountData The selected account data.
     */
    void onAccountSelected(AssignableAccountData accountData);
}
