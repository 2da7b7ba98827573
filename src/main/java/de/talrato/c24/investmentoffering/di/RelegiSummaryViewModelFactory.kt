/*
 * Supplies the definition used by RelegiSummaryScopeModule. It resolves nine dependencies from the
 * scope and passes them positionally to RelegiSummaryViewModel, ignoring the parameters holder.
 */
package de.talrato.c24.investmentoffering.di

import android.app.Application
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.relegisummary.usecases.InvestmentOfferingUseCase
import de.talrato.c24.investmentoffering.pages.relegisummary.usecases.RelegiDataUseCase
import de.talrato.c24.investmentoffering.pages.relegisummary.usecases.StrongAuthUseCase
import de.talrato.c24.investmentoffering.pages.relegisummary.viewmodel.RelegiSummaryViewModel
import de.talrato.c24.investmentoffering.usecases.IdentStartProvidersUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RelegiSummaryViewModelFactory : Function2<Scope, ParametersHolder, RelegiSummaryViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RelegiSummaryViewModel {
        // The InvestmentOfferingUseCase resolved here comes from the relegisummary usecases
        // package. It is a different type from the one CreationSsoViewModelFactory injects, so
        // each needs its own binding. Argument order must match the constructor.
        return RelegiSummaryViewModel(
            scope.get<Application>(),
            scope.get<AppNavigator>(),
            scope.get<InvestmentOfferingNavigator>(),
            scope.get<InvestmentOfferingUseCase>(),
            scope.get<RelegiDataUseCase>(),
            scope.get<StrongAuthUseCase>(),
            scope.get<TimeProvider>(),
            scope.get<PluralStringResources>(),
            scope.get<IdentStartProvidersUseCase>(),
        )
    }
}
