/*
 * Checks a requested overdraft limit against the seekbar data. A valid limit goes to the account
 * use case; an invalid one shows an invalid-limit dialog and emits a navigation event. Handled
 * request failures also emit a navigation event, while a successful update only clears the loading
 * flag.
 */
package de.talrato.c24.account.pages.overdraftSettings.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.exceptions.ResponseBodyException
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.c24.bankapp.R
import kotlinx.coroutines.launch

internal fun OverdraftSettingsViewModel.checkOverdraftLimit(overdraftLimit: Int) {
    val usedDispo = overdraftAvailableData?.overdraftSeekbarData?.usedDispo
    val maxLimit = overdraftAvailableData?.overdraftSeekbarData?.maxLimit
    val actualLimit = overdraftAvailableData?.overdraftSeekbarData?.actualLimit
    val accountId = accountId
    // An unchanged limit returns early, so no request, dialog or navigation happens.
    if (actualLimit == overdraftLimit) {
        return
    }
    // The request runs only when usedDispo is known and not above the new limit and an account id
    // exists. Any other case, including a null usedDispo, shows the invalid-limit dialog.
    if (usedDispo != null && usedDispo <= overdraftLimit && accountId != null) {
        // Values above maxLimit are clamped: with maxLimit 2000, a request of 2500 sends "2000". A
        // null maxLimit sends the requested value unchanged.
        val newLimit = if (maxLimit != null && maxLimit < overdraftLimit) maxLimit.toString() else overdraftLimit.toString()
        _loadingLiveData.value = true
        viewModelScope.launch {
            try {
                accountsUseCase.updateAccount(
                    accountId,
                    newLimit,
                )
            } catch (e: ResponseBodyException) {
                _navigationEvent.value = ConsumableValue(Unit)
            } catch (e: BaseResponseException) {
                AccountScreenUtils.logInfo(this@checkOverdraftLimit, "[OverdraftSettingsViewModel] UnhandledHttpException")
                _navigationEvent.value = ConsumableValue(Unit)
            } finally {
                // Clears loading both after success and after either handled exception.
                _loadingLiveData.postValue(false)
            }
        }
    } else {
        tracker.trackMatomoEvent(category = "overdraftOverview", action = "shown", name = "alertOverdraftLimitNotPossible")
        _dialogEvent.postValue(
            Triple(
                R.string.overdraft_settings_invalid_limit_title,
                R.string.overdraft_settings_invalid_limit_text,
                R.string.dialog_ok,
            ),
        )
        _navigationEvent.value = ConsumableValue(Unit)
    }
}
