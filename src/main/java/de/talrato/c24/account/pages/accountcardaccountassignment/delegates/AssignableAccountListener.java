/*
 * Callback contract that receives the AssignableAccountData of a selected account.
 */
package de.talrato.c24.account.pages.accountcardaccountassignment.delegates;

import de.talrato.c24.base.data.card.AssignableAccountData;

import kotlin.Metadata;

@Metadata
public interface AssignableAccountListener {

	void onAccountSelected(AssignableAccountData accountData);

}
