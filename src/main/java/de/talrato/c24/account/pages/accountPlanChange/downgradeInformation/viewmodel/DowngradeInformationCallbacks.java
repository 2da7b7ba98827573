/*
 * Declares the three actions a downgrade information screen reports to its handler: continue, back
 * press and next button click.
 */
package de.talrato.c24.account.pages.accountPlanChange.downgradeInformation.viewmodel;

import kotlin.Metadata;

@Metadata
public interface DowngradeInformationCallbacks {
    void onContinue();

    void onBackPressed();

    void onNextButtonClicked();
}
