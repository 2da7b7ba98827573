/*
 * Runs the edit of a joint account's relation status, reading the account from the shared view
 * model and the edit-sheet data from its uiStateFlow. It logs a click event, then compares the
 * sheet's selected option with the contract's current married flag. When they already agree, it
 * only calls updateContractFlag. Otherwise it shows the sheet, patches the contract through the
 * repository with the selected flag, and in the finally block hides the sheet again.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.signup.composables.promocodeBottomSheet.asStateFlow
import kotlinx.coroutines.flow.update

class EditJointAccountRelationStatusLambda(private val sharedViewModel: AccountOverviewViewModel) {
    suspend operator fun invoke() {
        // Without a loaded bank account nothing happens, not even the click tracking.
        val account = sharedViewModel.uiState.bankAccountEntity ?: return

        sharedViewModel.tracker.trackMatomoEvent(
            "editJointAccountRelationStatus",
            "click",
            "buttonEditJointAccountRelationStatus"
        )

        val editSheetData = sharedViewModel.uiStateFlow

        val contract = account.contract

        // selectedOption 1 means married, 2 means not married
        if (editSheetData.asStateFlow().value?.selectedOption == 1 && contract?.isMarried == true) {
            // Selection equals the stored flag, for example option 1 with isMarried true, so no
            // patch is sent and the sheet visibility is not touched.
            sharedViewModel.updateContractFlag()
            return
        } else if (editSheetData.asStateFlow().value?.selectedOption == 2 && contract?.isMarried == false) {
            sharedViewModel.updateContractFlag()
            return
        }

        // Set only from the repository's returned Boolean, so an exception or a skipped patch
        // leaves it false for the finally block.
        var isPatched = false
        try {
            // When the sheet data is null, the copy also yields null, so the flow stays null and
            // the patch below is skipped.
            editSheetData.update {
                it?.copy(
                    isSheetVisible = true
                )
            }

            // Any option other than 1 gives false here, so it is patched as not married; the value
            // is null only when the sheet data is null.
            val isContractMarried = editSheetData.asStateFlow().value?.let { data ->
                data.selectedOption == 1
            }
            if (contract != null && isContractMarried != null) {
                // Sends the contract UUID, the account number and the derived flag; the returned
                // value decides whether success feedback is shown.
                isPatched = sharedViewModel.patchBankAccountContractUseCase.bankAccountRepository.patchBankAccountContract(
                    contract.contractUuid,
                    account.accountNumber,
                    isContractMarried
                )
            }
        } finally {
            // This block runs whether the patch completed, was skipped or threw, so the sheet is
            // always hidden; the toast and alert event fire only when the patch completed.
            editSheetData.update { it?.copy(isSheetVisible = false) }
            if (isPatched) {
                // Posts the toast's string resource id as a new event value for observers of
                // mutableEvents.
                sharedViewModel.mutableEvents.value = ConsumableValue(
                    R.string.edit_relationship_success_toast
                )
                sharedViewModel.tracker.trackMatomoEvent(
                    "editJointAccountRelationStatus",
                    "showAlert",
                    "relationshipStatusJointAccountChanged"
                )
            }
        }
    }
}
