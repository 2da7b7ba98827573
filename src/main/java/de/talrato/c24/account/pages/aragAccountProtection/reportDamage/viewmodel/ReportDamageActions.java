/*
 * Callbacks that a damage-report form sends to its handler: one for each edited field (account,
 * amount, date, description, reason), each passing the new text, plus the back and next presses.
 */
package de.talrato.c24.account.pages.aragAccountProtection.reportDamage.viewmodel;

import kotlin.Metadata;

@Metadata
public interface ReportDamageActions {
    void onAccountChanged(String account);

    void onAmountChanged(String amount);

    void onBackPressed();

    void onDateChanged(String date);

    void onDescriptionChanged(String description);

    void onNextButtonClicked();

    void onReasonChanged(String reason);
}
