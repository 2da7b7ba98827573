/*
 * Suspending step that first stores the result of identRepository.fetchBusinessHours in the view
 * model's tinCountryCodes and then refreshes the user. It sets salutationState to true when the
 * user's lead types contain the BasicAccount origin. Otherwise it sets salutationState to false
 * and posts a ConfirmationScreenData to errorState. That data holds a flag and an explanation
 * string chosen from the first lead type.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.enums.LeadType

class LeadStatusCoroutine(private val viewModel: PersonalConfirmationViewModel) {
    suspend operator fun invoke() {
        val countryCodes = viewModel.identRepository.fetchBusinessHours()
        viewModel.tinCountryCodes = countryCodes
        // If the fetch above throws, the user is never refreshed and no state is set.
        val userWithLead = viewModel.userRepository.refreshUser()
        val leadTypes = userWithLead?.lead?.types
        if (leadTypes?.contains(LeadType.BasicAccount.origin) == true) {
            viewModel.salutationState.value = true
        } else {
            viewModel.salutationState.value = false
            // The flag is true only when lead types exist and are non-empty. A null user, null
            // lead or empty list gives false with the fallback text.
            viewModel.errorState.value = ConfirmationScreenData(
                !leadTypes.isNullOrEmpty(),
                when (leadTypes?.firstOrNull()) {
                    LeadType.Check24Giro.origin -> R.string.account_confirmation_lead_explanation_girokonto_all_data
                    LeadType.Web.origin -> R.string.account_confirmation_lead_explanation_web
                    LeadType.TagesGeld.origin -> R.string.account_confirmation_lead_explanation_tagesgeld
                    LeadType.Energy.origin -> R.string.account_confirmation_lead_explanation_energy
                    else -> R.string.account_confirmation_lead_explanation_fallback
                }
            )
        }
    }
}
