package de.talrato.c24.investmentoffering.pages.relegisummary.viewmodel;

import kotlin.Metadata;

/**
 * User actions the relegi summary screen forwards: back, next and retry.
 */
@Metadata
public interface RelegiSummaryActions {
    void onBackPressed();

    void onNextClicked();

    void onRetryClicked();
}
