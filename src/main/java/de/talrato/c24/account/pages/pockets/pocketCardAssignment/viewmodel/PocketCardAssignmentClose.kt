@file:JvmName("PocketCardAssignmentCloseKt")

package de.talrato.c24.account.pages.pockets.pocketCardAssignment.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Closes the pocket card assignment screen (toolbar back and close), launched in the view model
 * scope.
 */
fun PocketCardAssignmentViewModel.closeCardAssignment() {
    viewModelScope.launch {
        navigationDelegate.popBackStack()
    }
}
