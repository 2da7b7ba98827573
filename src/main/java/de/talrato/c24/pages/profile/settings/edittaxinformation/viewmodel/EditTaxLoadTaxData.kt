/*
 * Asks the tax repository behind the view model's refresh use case to load the mandatory TIN
 * countries.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel

internal class EditTaxLoadTaxData(val viewModel: TaxInformationEditViewModel) {
    suspend operator fun invoke() =
        viewModel.refreshMandatoryTinCountriesUseCase.taxRepository.loadMandatoryTinCountries()
}
