/*
 * Wires a TaxInformationEditViewModel for Koin, resolving every constructor argument by type from
 * the scope: the application, text provider, tax-information and TIN-country use cases, and the
 * navigation delegate.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInformationEditViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EditTaxInformationViewModelDefinition : (Scope, ParametersHolder) -> TaxInformationEditViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): TaxInformationEditViewModel {
        // All nine dependencies are resolved in turn, and a missing binding for any one fails the
        // whole creation; each call yields a new view model.
        return TaxInformationEditViewModel(
            app = scope.get(),
            textProvider = scope.get(),
            refreshUserTaxInformationUseCase = scope.get(),
            getUserTaxInformationUseCase = scope.get(),
            getMandatoryTinCountriesFlowUseCase = scope.get(),
            refreshMandatoryTinCountriesUseCase = scope.get(),
            getTaxCountriesFromEditInformation = scope.get(),
            removeTaxCountryFromEditInformationUseCase = scope.get(),
            navigationDelegate = scope.get()
        )
    }
}
