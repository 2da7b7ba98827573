/*
 * Requests the account's overdraft entries and applies the active one if there is one. It then
 * posts the overdraft-active flag and clears loading.
 */
package de.talrato.c24.account.pages.overdraftSettings.viewmodel

internal suspend fun OverdraftSettingsViewModel.loadOverdraftSettings() {
    math = accountId?.let { accountRepository.requestOverdraft(it) }
    val temporaryOverdraft = math?.find { it.active }
    val individualOverdraft = findIndividualEntry(math)
    if (temporaryOverdraft != null) {
        applyOverdraftEntry(temporaryOverdraft, individualOverdraft)
        _overdraftActiveLiveData.postValue(false)
    } else {
        // Without an active entry, including when accountId or math is null, the flag is the
        // inverse of isOverdraftUnavailable.
        _overdraftActiveLiveData.postValue(!isOverdraftUnavailable)
    }
    _loadingLiveData.postValue(false)
}
