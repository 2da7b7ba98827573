/*
 * Fetches the user account and seeds the view model. The stored employment, branch and craftsman
 * values become both the baseline for change checks and the current selection, and the screen
 * state is then filled in from them.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountEmployment
import kotlinx.coroutines.flow.update

internal suspend fun loadUserEmploymentCoroutine(viewModel: EmploymentInformationViewModel) {
    val userAccount = viewModel.getUserDataUseCase()

    // A null account changes nothing, so the screen keeps its blank defaults.
    userAccount?.let { account ->
        val data = account.userData
        viewModel.run {
            // With no stored employment, the baseline falls back to Employed.
            savedEmployment = data?.employment ?: AccountEmployment.Employed
            initialSelectedId = data?.employmentBranchId
            initialCraftsmen = data?.employmentCraftsman

            // The current values start as copies of the baseline, so later edits can be compared
            // against it.
            employment = savedEmployment
            selectedSelfEmployedId = initialSelectedId
            craftsmen = initialCraftsmen

            uiState.update {
                it.copy(
                    title = textProvider.getString(R.string.account_tax_title),
                    explanation = textProvider.getString(R.string.account_tax_job_explanation),
                    typeOfWorkRowData = buildTaxTypeHint(),
                    selfEmploymentRowData = buildBranchHint(),
                    craftsmanRowData = buildCraftsmenHint(),
                    isButtonEnabled = hasUnsavedChanges(),
                    buttonText = if (isEditing) {
                        // The button text is save when isEditing is set and next otherwise.
                        textProvider.getString(R.string.save)
                    } else {
                        textProvider.getString(R.string.next)
                    },
                    hasContactButton = true,
                )
            }
        }
    }
}
