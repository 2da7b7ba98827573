/*
 * Tracks the limit-not-possible alert, posts the string resources for the invalid-limit dialog,
 * and then emits a one-shot close event wrapped in ConsumableValue.
 */
package de.talrato.c24.account.pages.overdraftSettings.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.lifecycle.ConsumableValue

internal class ShowInvalidLimitDialogAction(
    private val viewModel: OverdraftSettingsViewModel
) {

    operator fun invoke() = viewModel.run {
        tracker.trackMatomoEvent(
            "overdraftOverview",
            "shown",
            "alertOverdraftLimitNotPossible"
        )

        // The Triple holds, in order, the title, the message and the confirm button label.
        invalidLimitDialogEvent.value = Triple(
            R.string.overdraft_settings_invalid_limit_title,
            R.string.overdraft_settings_invalid_limit_text,
            R.string.dialog_ok
        )
        closeEvent.setValue(ConsumableValue(Unit))
    }
}
