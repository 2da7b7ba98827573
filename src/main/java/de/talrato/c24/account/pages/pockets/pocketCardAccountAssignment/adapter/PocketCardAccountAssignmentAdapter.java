/*
 * Makes the account assignment adapter's contract exactly AccountSelectionDelegate; it adds no
 * methods of its own.
 */
package de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment.adapter;

import de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment.delegates.AccountSelectionDelegate;

import kotlin.Metadata;

@Metadata
public interface PocketCardAccountAssignmentAdapter extends AccountSelectionDelegate {
}
