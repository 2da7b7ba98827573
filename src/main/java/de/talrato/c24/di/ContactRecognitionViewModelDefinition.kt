/*
 * Builds a ContractRecognitionInfoViewModel from the Koin scope. The Application and AppNavigator
 * are requested by explicit type, and the recurring-transaction use case and repository are
 * inferred from the constructor.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.pages.more.contactrecognition.ContractRecognitionInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContactRecognitionViewModelDefinition : Function2<Scope, ParametersHolder, ContractRecognitionInfoViewModel> {
    /**
     * If a dependency is missing from the scope, scope.get throws and no view model is created.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ContractRecognitionInfoViewModel(
        app = scope.get<Application>(),
        navigationDelegate = scope.get<AppNavigator>(),
        recurringTransactionUseCase = scope.get(),
        kontoManagerRepository = scope.get()
    )
}
