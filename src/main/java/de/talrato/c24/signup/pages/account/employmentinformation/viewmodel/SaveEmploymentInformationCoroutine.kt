/*
 * Persists the selected employment, branch and craftsman values and then navigates. When editing
 * it pops the back stack; otherwise it moves on through the signup flow. The button shows loading
 * for the whole save.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.signup.pages.account.util.AccountFlowStep
import kotlinx.coroutines.flow.update

internal suspend fun saveEmploymentInformationCoroutine(viewModel: EmploymentInformationViewModel) {
    try {
        viewModel.uiState.update {
            it.copy(isButtonLoading = true)
        }
        val itemToUpdate = AccountItem(
            employment = viewModel.employment,
            employmentBranchId = viewModel.selectedSelfEmployedId,
            isCraftsman = viewModel.craftsmen ?: false,
        )
        val saveSuccess = viewModel.persistAccountItemUseCase(itemToUpdate)
        // If the save fails, nothing navigates and the user stays on this screen.
        if (saveSuccess && viewModel.isEditing) {
            viewModel.navigationDelegate.popBackStackTo()
        } else if (saveSuccess) {
            val stepNavigated = viewModel.leadNavigationHelper.navigateToSignUpStep(
                step = AccountFlowStep.Employment,
            )
            // If the helper did not navigate to a step, fall back to the tax page.
            if (stepNavigated.not()) {
                viewModel.navigationDelegate.navigateToSignUpTax(false)
            }
        }
    } finally {
        // The loading flag is cleared after success, failure, an exception or cancellation.
        viewModel.uiState.update {
            it.copy(isButtonLoading = false)
        }
    }
}
