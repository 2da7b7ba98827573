/*
 * Sets selectedOption to the ordinal of the option matching optionId, so an id such as 5 with two
 * options gives null.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun CategoryChangeConfirmViewModel.selectOption(optionId: Int) {
    uiState.update { current ->
        val selected = current.options.firstOrNull { it.ordinal == optionId }?.ordinal
        current.copy(selectedOption = selected)
    }
}
