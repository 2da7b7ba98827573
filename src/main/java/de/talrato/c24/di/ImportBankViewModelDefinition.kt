/*
 * Creates the import bank view model. The Application comes through a toKClass-qualified lookup
 * with the view model scope name. The navigation, quick link, import data, multi-step updater,
 * bank connection and FinApi status dependencies are resolved by type.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.toKClass
import de.talrato.c24.pages.importbank.viewmodel.ImportBankViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This is a single object, so every registration that uses this definition shares the same
 * function instance.
 */
internal object ImportBankViewModelFactory :
    (Scope, ParametersHolder) -> ImportBankViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ImportBankViewModel {
        return ImportBankViewModel(
            app = scope.get(
                toKClass(
                    scope = scope,
                    scopeName = "\$this\$viewModel",
                    parametersHolder = parameters,
                    paramName = "it",
                    clazz = Application::class.java
                )
            ),
            navigationDelegate = scope.get(),
            bankQuickLinkRepository = scope.get(),
            importBankDataManager = scope.get(),
            multiStepUpdaterRepository = scope.get(),
            bankConnectionsRepository = scope.get(),
            getFinApiStatusFlowUseCase = scope.get()
        )
    }
}
