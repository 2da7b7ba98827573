/*
 * Declares the five events an implementer handles: continuing, choosing an account with its name,
 * renaming, going back and dismissing.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel;

import de.talrato.c24.base.data.account.AccountType;

@kotlin.Metadata
public interface TypeSelectionCallbacks {

    void onContinue();

    void onAccountSelected(AccountType accountType, String accountName);

    void onNameChanged(String name);

    void onBackPressed();

    void onDismiss();
}
