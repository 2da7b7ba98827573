/*
 * Declares three callbacks without arguments: back, continue and retry.
 */
package de.talrato.c24.loan.pages.insurance.viewmodel;

import kotlin.Metadata;

@Metadata
public interface InsuranceActions {
    void onBackPressed();

    void onContinueClicked();

    void onRetry();
}
