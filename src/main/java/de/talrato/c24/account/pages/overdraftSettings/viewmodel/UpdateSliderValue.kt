/*
 * Tracks the slide and stores the slider value as the active limit amount, formatted as trimmed
 * currency.
 */
package de.talrato.c24.account.pages.overdraftSettings.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrencyTrimmed
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

internal fun OverdraftSettingsViewModel.updateSliderValue(sliderValue: Int) {
    tracker.trackMatomoEvent(category = "overdraftOverview", action = "slide", name = "slider")
    // Nothing is stored when overdraftAvailableData is null.
    overdraftAvailableData?.overdraftActiveLimitAmount = sliderValue.toString().toDouble().formatCurrencyTrimmed()
}
