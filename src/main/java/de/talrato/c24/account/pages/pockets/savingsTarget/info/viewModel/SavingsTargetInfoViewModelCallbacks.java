/*
 * Two user actions, going back and confirming, that an implementer handles for the savings target
 * info flow.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.info.viewModel;

import kotlin.Metadata;

@Metadata
public interface SavingsTargetInfoViewModelCallbacks {
    void onBackPressed();

    void onConfirm();
}
