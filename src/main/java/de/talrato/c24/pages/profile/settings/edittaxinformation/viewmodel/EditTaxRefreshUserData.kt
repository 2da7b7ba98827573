/*
 * Refreshes the user's tax data by having the refresh use case apply the old tax countries.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel

internal class EditTaxRefreshUserData(val viewModel: TaxInformationEditViewModel) {
    suspend operator fun invoke() {
        viewModel.refreshUserTaxInformationUseCase.applyOldTaxCountries()
    }
}
