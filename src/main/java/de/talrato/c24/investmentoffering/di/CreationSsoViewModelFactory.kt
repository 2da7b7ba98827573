/*
 * Supplies the definition that CreationSsoScopeModule registers. Each call resolves seven
 * dependencies from the given scope and passes them to the view model constructor; the parameters
 * holder is never read.
 */
package de.talrato.c24.investmentoffering.di

import android.app.Application
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.creationsso.viewmodel.InvestmentOfferingCreationSsoViewModel
import de.talrato.c24.investmentoffering.usecases.InvestmentOfferingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CreationSsoViewModelFactory : Function2<Scope, ParametersHolder, InvestmentOfferingCreationSsoViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InvestmentOfferingCreationSsoViewModel {
        // Arguments are positional, so this order must match the constructor. Each get throws if
        // neither the scope nor its parents bind that type, and the view model is then never
        // built.
        return InvestmentOfferingCreationSsoViewModel(
            scope.get<Application>(),
            scope.get<AccountRepository>(),
            scope.get<SsoAuthRepository>(),
            scope.get<KontoManagerRepository>(),
            scope.get<AppNavigator>(),
            scope.get<InvestmentOfferingNavigator>(),
            scope.get<InvestmentOfferingUseCase>(),
        )
    }
}
