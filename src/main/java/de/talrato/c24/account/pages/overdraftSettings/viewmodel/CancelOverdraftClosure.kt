/*
 * Handles cancelling the overdraft-closure alert by tracking the cancel click, then hiding the
 * closure dialog.
 */
package de.talrato.c24.account.pages.overdraftSettings.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

internal fun OverdraftSettingsViewModel.cancelOverdraftClosure() {
    tracker.trackMatomoEvent("overdraftClosure", "click", "buttonAlertCancelClosure")
    _overdraftClosureDialogVisible.value = false
}
