/*
 * Callback contract receiving the AccountData of a changed account selection.
 */
package de.talrato.c24.commonUiCompose.delegates;

import de.talrato.c24.base.delegates.accountSelection.AccountData;

import kotlin.Metadata;

@Metadata
public interface AccountSelectionDelegate {
    void onSelectionChanged(AccountData accountData);
}
