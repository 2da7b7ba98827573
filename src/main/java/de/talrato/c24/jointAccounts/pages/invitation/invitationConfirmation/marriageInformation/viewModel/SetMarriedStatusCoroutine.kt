/*
 * Stores the chosen marital status and enables the next button through one atomic update of the
 * shared state flow.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.viewModel

import kotlinx.coroutines.flow.update

suspend fun JointAccountMarriageInformationViewModel.setMarriedStatus(isMarried: Boolean) {
    relationStatusFlow.update {
        it.copy(nextButtonIsEnabled = true, isMarried = isMarried)
    }
}
