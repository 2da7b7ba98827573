/*
 * Creates the tax ID input view model for editing tax information. The Application is fetched
 * through a toKClass-qualified lookup, while the tax country use cases, the ID validation, the
 * text provider and the navigation delegate are each resolved by type from the same scope.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.toKClass
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxIdInputViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Named arguments tie each lookup to one constructor parameter, and that parameter's type decides
 * what each scope.get must find.
 */
internal class EditTaxInformationViewModelDefinition2 : (Scope, ParametersHolder) -> TaxIdInputViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TaxIdInputViewModel {
        return TaxIdInputViewModel(
            app = scope.get(
                toKClass(
                    scope = scope,
                    scopeName = "\$this\$viewModel",
                    parametersHolder = parameters,
                    paramName = "it",
                    clazz = Application::class.java
                )
            ),
            getMandatoryTinCountriesUseCase = scope.get(),
            getUserTaxInformationForCountryUseCase = scope.get(),
            validateTaxIdUseCase = scope.get(),
            addNewTaxCountryToEditInformationUseCase = scope.get(),
            textProvider = scope.get(),
            navigationDelegate = scope.get()
        )
    }
}
