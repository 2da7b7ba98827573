/*
 * Builds the tax country list from the screen state and saves it as an account item through
 * persistAccountItemUseCase. It navigates only if the save reports success.
 */
package de.talrato.c24.signup.pages.account.taxinformation.viewmodel

import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.AccountTaxInformation
import de.talrato.c24.base.data.TaxCountry
import de.talrato.c24.signup.pages.account.util.AccountFlowStep
import kotlinx.coroutines.flow.update

/** Save tax information to repository and continue. */
internal suspend fun TaxInformationViewModel.saveTaxInformation() {
    try {
        uiState.update { it.copy(isSubmitted = true) }
        // Each additional country becomes a TaxCountry, and a missing tax id is saved as an empty
        // string.
        val taxCountries = (uiStateFlow.value.additionalCountriesTaxLocal)
            .map { TaxCountry(it.accountCountry, it.taxId ?: "") }
            .toMutableList()

        // The German entry, if present, goes in at index 0 so it heads the list. For example,
        // additional countries A and B become German, A, B.
        uiStateFlow.value.germanTax?.let { germanTax ->
            taxCountries.add(
                index = 0,
                element = TaxCountry(
                    accountCountry = germanTax.accountCountry,
                    countryTaxId = germanTax.taxId ?: ""
                )
            )
        }

        val updateSucceeded = persistAccountItemUseCase(
            item = AccountItem(
                taxInformation = AccountTaxInformation(
                    taxCountries = taxCountries
                )
            )
        )

        // The branch order matters. A failed save returns without navigating, and edit mode pops
        // back. Otherwise the lead helper tries the Tax step, with personal confirmation as the
        // fallback when it returns false.
        when {
            !updateSucceeded -> return
            isEditMode -> navigationDelegate.popBackStack()
            !leadNavigationHelper.navigateToSignUpStep(AccountFlowStep.Tax) ->
                navigationDelegate.navigateToSignUpPersonalConfirmation()
        }
    } finally {
        uiState.update { it.copy(isSubmitted = true) }
    }
}
