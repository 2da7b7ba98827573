/*
 * Listener for choosing an account by id, going back and continuing onward.
 */
package de.talrato.c24.commonUiCompose.generic.accountSelection;

import kotlin.Metadata;

@Metadata
public interface AccountSelectionListener {
    void onAccountSelected(String accountId);
    void onBackPressed();
    void onContinue();
}
