/*
 * Joins the account-selection delegate and add-account listener contracts into one interface that
 * adds no members of its own.
 */
package de.talrato.c24.account.pages.sharedAccounts.sharedAccountsSelection.adapter;

import de.talrato.c24.base.delegates.addAccount.AddAccountListener;
import de.talrato.c24.commonUiCompose.delegates.AccountSelectionDelegate;

import kotlin.Metadata;

@Metadata
public interface SharedAccountSelectionItem extends AccountSelectionDelegate, AddAccountListener {
}
