package de.talrato.c24.account.pages.balanceAlarm.info.viewModel;

import kotlin.Metadata;

/**
 * Info screen events: leave backwards or continue to the next step.
 */
@Metadata
public interface BalanceAlarmInfoActions {
    void onBackPressed();

    void onNextButtonClicked();
}
