/*
 * Runs the confirmed removal step for one rule: it tracks the click, raises the loading flag,
 * hands the entity to the repository and, on a true result, sends a toast and then navigates back.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail.viewModel

import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.c24.bankapp.R

class DeleteRuleCoroutine(
    private val viewModel: SurplusRuleEditDetailViewModel,
    private val entity: SavingsRuleEntity,
) {
    suspend fun run() {
        trackEvent(
            viewModel.getTracker(),
            "surplusEditConfirmation",
            "click",
            "confirmDeleteSurplusRule",
        )
        viewModel.isLoading.value = true
        try {
            val result = viewModel.deleteSurplusRuleUseCase.savingsRuleRepository.saveSavingsRule(entity)
            // On false nothing further happens: no toast and no navigation, so the user stays on
            // the edit screen.
            if (result) {
                val message = viewModel.resourceProvider.getString(R.string.rounding_up_edit_delete_toast)
                viewModel.toastChannel.send(message)
                NavigationUtils2.navigateBack(viewModel.navigator)
            }
        } finally {
              // Runs even when the repository call throws or the coroutine is cancelled, so the
              // loading flag cannot stay on.
              viewModel.isLoading.value = false
        }
    }
}
