/*
 * Assembles an InsuranceInfoViewModel from the requesting scope. It first resolves the Application
 * and two navigation use cases into locals. It resolves the AppNavigator and the two repositories
 * inline while building the arguments.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.pages.more.insurance.InsuranceInfoViewModel
import de.talrato.c24.pages.more.useCase.ComparisonNavigateUseCase
import de.talrato.c24.pages.more.useCase.RecurringTransactionsNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InsuranceInfoViewModelFactory : (Scope, ParametersHolder) -> InsuranceInfoViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InsuranceInfoViewModel {
        val application = scope.get<Application>()
        val comparisonNavigateUseCase = scope.get<ComparisonNavigateUseCase>()
        val recurringTransactionsNavigator = scope.get<RecurringTransactionsNavigator>()
        // The constructor takes its arguments by position, so the inline AppNavigator lookup sits
        // between the Application and the use cases. Keep this order if the constructor's
        // signature changes.
        return InsuranceInfoViewModel(
            application,
            scope.get<AppNavigator>(),
            comparisonNavigateUseCase,
            recurringTransactionsNavigator,
            scope.get<KontoManagerRepository>(),
            scope.get<LegalCommunicationRepository>(),
        )
    }
}
