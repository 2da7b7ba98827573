/*
 * Assigns the card to the stored pocketId. On success it reloads the accounts, waits 300 ms,
 * signals success and navigates back.
 */
package de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.popBackStackTo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun PocketCardAccountAssignmentViewModel.AssignPocketCardCoroutine(cardId: String) = viewModelScope.launch {
    try {
        loading.setValueOnMainThread(true)
        val assigned = cardAssignmentRepository.assignToAccount(cardId, pocketId)

        if (assigned) {

            LoadAccountsCoroutine(cardId)

            // This is launched in viewModelScope and not as a child, so the outer finally clears
            // loading without waiting for this delay.
            this@AssignPocketCardCoroutine.viewModelScope.launch {
                delay(300)
                showSuccess.setValueOnMainThread(ConsumableValue(Unit))
                navigationDelegate.popBackStackTo()
            }
        }
    } finally {
        loading.setValueOnMainThread(false)
    }
}
