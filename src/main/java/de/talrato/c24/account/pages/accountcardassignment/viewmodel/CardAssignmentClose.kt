@file:JvmName("CardAssignmentCloseKt")

package de.talrato.c24.account.pages.accountcardassignment.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Closes the card assignment screen (toolbar back and close). Launched in the view model scope
 * like the other navigation of this screen.
 */
fun CardAssignmentViewModel.closeCardAssignment() {
    viewModelScope.launch {
        navigationDelegate.popBackStack()
    }
}
