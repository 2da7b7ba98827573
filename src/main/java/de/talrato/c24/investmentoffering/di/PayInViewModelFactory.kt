/*
 * Builds the PayInAccountSelectionViewModel for the viewModel definition in PayInViewModelScope.
 * It resolves each of the eight dependencies from the Koin scope by explicit type and then passes
 * them to the constructor in order. The InvestmentOfferingNavigator is the type that
 * InvestmentOfferingModule2 binds to its navigation delegate singleton.
 * InvestmentPocketsFlowUseCase is the type that InvestmentPocketsUseCaseFactory builds.
 */
package de.talrato.c24.investmentoffering.di

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.accounts.AccountOrPocketLookup
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payIn.viewModel.PayInAccountSelectionViewModel
import de.talrato.c24.investmentoffering.usecases.InvestmentMoneyTransferStatusUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentMoneyTransferUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentPocketsFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayInViewModelFactory : (Scope, ParametersHolder) -> PayInAccountSelectionViewModel {

    override fun invoke(scopeValue: Scope, parameters: ParametersHolder): PayInAccountSelectionViewModel {
        // Each dependency is resolved into a local before construction, so a missing Koin
        // definition throws here and no partly built view model results.
        val application = scopeValue.get<Application>()
        val investmentPocketsFlowUseCase = scopeValue.get<InvestmentPocketsFlowUseCase>()
        val accountLoookup = scopeValue.get<AccountOrPocketLookup>()
        val navigator = scopeValue.get<AppNavigator>()
        // The generic AppNavigator and the feature-specific navigator are resolved separately, and
        // the view model receives both.
        val investmentOfferingNavigator = scopeValue.get<InvestmentOfferingNavigator>()
        val investmentMoneyTransferStatusUseCase = scopeValue.get<InvestmentMoneyTransferStatusUseCase>()
        val investmentMoneyTransferUseCase = scopeValue.get<InvestmentMoneyTransferUseCase>()
        val pluralStringResources = scopeValue.get<PluralStringResources>()
        // The arguments are positional, so they must follow the constructor's parameter order.
        // Reordering the locals alone changes nothing.
        return PayInAccountSelectionViewModel(
            application,
            investmentPocketsFlowUseCase,
            accountLoookup,
            navigator,
            investmentOfferingNavigator,
            investmentMoneyTransferStatusUseCase,
            investmentMoneyTransferUseCase,
            pluralStringResources
        )
    }
}
