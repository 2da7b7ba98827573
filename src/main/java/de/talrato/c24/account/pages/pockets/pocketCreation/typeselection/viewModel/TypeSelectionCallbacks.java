package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel;

import de.talrato.c24.base.data.account.AccountType2;

@kotlin.B
public interface TypeSelectionCallbacks {

    void onContinue();

    /**
     * Receives the chosen account's type together with its name.
     */
    void onAccountSelected(AccountType2 accountType, String accountName);

    void onNameChanged(String name);

    void onBackPressed();

    void onDismiss();
}
