package de.talrato.c24.account.pages.pockets.savingsTarget.info.viewModel;

import kotlin.B;

/**
 * The back and confirm actions that implementations must handle.
 */
@B
public interface SavingsTargetInfoViewModelCallbacks {
    void onBackPressed();

    void onConfirm();
}
