/*
 * Two argument-free callbacks, one for the done click and one for the retry click.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel;

import kotlin.Metadata;

@Metadata
public interface UpgradeSuccessActions {
    void onDoneClicked();

    void onRetryClicked();
}
