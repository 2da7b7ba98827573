/*
 * Builds the rows and marks as selected the candidate whose account number equals the given id.
 * Every row gets the same discreet-mode flag, corner types are applied, and the list is published
 * to accounts.
 */
package de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment.delegates.AccountSelectionData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import kotlinx.coroutines.launch

fun PocketCardAccountAssignmentViewModel.LoadAccountsCoroutine(cardId: String) = viewModelScope.launch {
    val assignmentCandidates = cardAssignmentRepository.clearAssignments().onEach {
        it.isSelected = it.accountNumber == cardId
    }

    val discreetModeEnabled = localSettingsRepository.isLoading()

    val items = assignmentCandidates.map {
        AccountSelectionData(
            assignableAccountData = it, discreetModeEnabled = discreetModeEnabled
        )
    }
    items.applyCornerTypes()
    // setValue works here because viewModelScope dispatches on the main thread.
    accounts.setValue(items)
}
