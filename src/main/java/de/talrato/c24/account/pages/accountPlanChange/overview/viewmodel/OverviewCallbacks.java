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

    /**
     * The close button: leaves the plan change for the bank account overview.
     */
    void onCloseClicked();

    void onNextButtonClicked();

    void onAddressEditIconClicked();
}
