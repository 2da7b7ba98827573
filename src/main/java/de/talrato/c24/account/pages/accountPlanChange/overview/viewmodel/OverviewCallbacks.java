package de.talrato.c24.account.pages.accountPlanChange.overview.viewmodel;

import kotlin.Metadata;

@Metadata
public interface OverviewCallbacks {
    /**
     * Takes the new state, so implementers must handle both true and false.
     */
    void setPlanHighlighted(boolean highlighted);

    void onContinue();

    void onDetailsClicked();

    void onBackPressed();

    void onNextButtonClicked();

    void onAddressEditIconClicked();
}
