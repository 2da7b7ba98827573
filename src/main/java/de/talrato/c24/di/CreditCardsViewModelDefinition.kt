/*
 * Creates the credit cards bottom sheet view model. The Application comes from a
 * toKClass-qualified lookup that uses the view model scope name, while the data manager,
 * navigation delegate and bank cards use case are found by type in the same scope.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.toKClass
import de.talrato.c24.pages.banking.startpage.sheets.creditCards.viewModel.CreditCardsBottomSheetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This is a class and not an object, so each registration needs its own instance before Koin can
 * call it.
 */
internal class CreditCardsViewModelDefinition :
    (Scope, ParametersHolder) -> CreditCardsBottomSheetViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CreditCardsBottomSheetViewModel {
        // Each call builds a new view model; nothing here caches it.
        return CreditCardsBottomSheetViewModel(
            app = scope.get(
                toKClass(
                    scope = scope,
                    scopeName = "\$this\$viewModel",
                    parametersHolder = parameters,
                    paramName = "it",
                    clazz = Application::class.java
                )
            ),
            dataManager = scope.get(),
            navigationDelegate = scope.get(),
            getBankCardsListUseCase = scope.get()
        )
    }
}
