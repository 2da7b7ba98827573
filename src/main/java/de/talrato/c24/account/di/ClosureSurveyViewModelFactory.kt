/*
 * Koin factory that builds AccountClosureSurveyViewModel from the application, the survey use case
 * and three navigators, all resolved from the scope.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.closure.consequences.navigation.ClosureConsequencesNavigator
import de.talrato.c24.account.pages.closure.survey.viewModel.AccountClosureSurveyViewModel
import de.talrato.c24.account.pages.closure.useCases.AccountClosureSurveyUseCase
import de.talrato.c24.base.navigation.AppNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As an object, one shared instance serves as the definition. It keeps no state between
 * invocations.
 */
object ClosureSurveyViewModelFactory: (Scope, ParametersHolder) -> AccountClosureSurveyViewModel {
    /**
     * Arguments are positional, so this order must match the view model's constructor.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AccountClosureSurveyViewModel =
        AccountClosureSurveyViewModel(
            scope.get<Application>(),
            scope.get<AppNavigator>(),
            scope.get<AccountClosureSurveyUseCase>(),
            scope.get<AccountNavigator>(),
            scope.get<ClosureConsequencesNavigator>(),
        )
}
