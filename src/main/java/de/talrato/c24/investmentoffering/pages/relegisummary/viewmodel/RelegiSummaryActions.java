package de.talrato.c24.investmentoffering.pages.relegisummary.viewmodel;

import kotlin.Metadata;

/**
 * User actions the relegi summary screen forwards: back, submit and edit details.
 */
@Metadata
public interface RelegiSummaryActions {
    void onBackPressed();

    void onSubmit();

    void onEditDetails();
}
