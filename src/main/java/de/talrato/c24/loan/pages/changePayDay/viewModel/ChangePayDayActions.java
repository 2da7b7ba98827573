/*
 * Declares three screen callbacks: back, picking a day as an int, and next.
 */
package de.talrato.c24.loan.pages.changePayDay.viewModel;

import kotlin.Metadata;

@Metadata
public interface ChangePayDayActions {
    void onBackPressed();

    void onDaySelected(int i);

    void onNextButtonClicked();
}
