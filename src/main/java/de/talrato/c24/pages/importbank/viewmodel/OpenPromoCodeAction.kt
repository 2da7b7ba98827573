/*
 * Launched in viewModelScope: clears the search results, sets searchInProgress to the negation of
 * loadImportResult, and hides both progress and skeleton.
 */
package de.talrato.c24.pages.importbank.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

class OpenPromoCodeAction(
    private val viewModel: ImportBankViewModel
) : () -> Unit {
    override fun invoke() {
        CoroutineUtils.launch(viewModel.viewModelScope) {
            with(viewModel) {
                searchResults.setValue(listOf())
                // The repository result is cast to Boolean and inverted, so a true result ends the
                // search state.
                searchInProgress.setValue(!(bankQuickLinkRepository.loadImportResult() as Boolean))
                showProgressState.setValue(false)
                showSkeleton = false
            }
        }
    }
}
