/*
 * Mutable data holder for the overdraft settings screen's display values, hint flags, salary range
 * and discreet-mode switch; it does not extend ViewState, so it is not pushed through the
 * terminate view model's state LiveData.
 */
package de.talrato.c24.account.pages.overdraftSettings.viewmodel

import de.talrato.c24.account.pages.overdraftSettings.enums.OverdraftHintType
import de.talrato.c24.base.database.overdraftSettings.OverdraftType

/**
 * Defaults leave text fields null and flags false; the LinkedHashMap keeps hint types in insertion
 * order, and equals and copy cover every constructor property.
 */
data class OverdraftSettingsSettingsState(
    var amountOverdraftInterests: String? = null,
    var overdraftInterestRate: String? = null,
    var overdraftUsageAmount: String? = null,
    val overdraftHintLoading: Map<OverdraftHintType, Boolean> = LinkedHashMap(),
    var showOverdraft75PercentUsedHint: Boolean = false,
    var showUpgradeFailed: Boolean = false,
    var individualOverdraftEntry: IndividualOverdraftEntry = IndividualOverdraftEntry.None,
    var userSalary: SalaryRange = SalaryRange.Unkown,
    var overdraftType: OverdraftType? = null,
    var discreetModeEnabled: Boolean = false
)
