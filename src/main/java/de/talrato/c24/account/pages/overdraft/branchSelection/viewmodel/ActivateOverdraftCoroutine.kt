/*
 * Runs overdraft activation for the branch-selection view model. It saves the chosen setting,
 * reloads accountNumber and links that account to settingsId. When an active entry comes back, it
 * opens the confirmation screen with overdraftAmount. loadingState is set true on entry and set
 * back to false on every exit path.
 */
package de.talrato.c24.account.pages.overdraft.branchSelection.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.account.PatchOverdraftRequest
import de.talrato.c24.base.exceptions.Custom418InternetException
import de.talrato.c24.base.exceptions.UnhandledHttpException

internal suspend fun OverdraftBranchSelectionViewModel.activateOverdraft(index: Int, activate: Boolean) {
    loadingState.value = true
    // A false result ends the flow here, before any account call, and accountNumber is left
    // unchanged.
    val isSuccess = userRepository.updateSettings(index, activate)
    if (!isSuccess) {
        loadingState.value = false
        return
    }
    try {
        accountNumber = bankAccountRepository.getAllAccounts()
    } catch (e: Throwable) {
        loadingState.value = false
        throw e
    }

    try {
        val account = accountNumber
        val overdraftAccountId = settingsId
        // The request is built but not passed on
        PatchOverdraftRequest(true, overdraftAmount)
        val overdraftList = overdraftRepository.linkAccount(account, overdraftAccountId)
        val journeyEntity = overdraftList.find { it.active }
        // This is true only when find returned an entry, since a null entry compared with true is
        // false.
        if (journeyEntity?.active == true) {
            accountNavigationDelegate.navigateToOverdraftConfirmation(overdraftAmount)
        } else {
            logInfo("[OverdraftBranchSelectionViewModel] activation failed")
        }
    } catch (e: Custom418InternetException) {
        logInfo("[OverdraftBranchSelectionViewModel] Custom418InternetException")
    } catch (e: UnhandledHttpException) {
        logInfo("[OverdraftBranchSelectionViewModel] UnhandledHttpException")
    } finally {
        // Reached after success, the log branch, either caught exception or any other exception.
        loadingState.value = false
    }
}
