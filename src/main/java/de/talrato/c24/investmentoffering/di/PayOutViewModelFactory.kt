/*
 * Builds the PayOutViewModel for Koin. It resolves nine dependencies from the scope, including the
 * pocket flow, interest pocket, transfer history and refund use cases, and passes them to the
 * constructor in order. The InvestmentOfferingNavigator is the type that InvestmentOfferingModule2
 * binds to its shared navigation delegate. GetInterestPocketUseCase is the type that
 * PocketsUseCaseFactory builds. The construction is otherwise parallel to PayInViewModelFactory.
 */
package de.talrato.c24.investmentoffering.di

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.accounts.AccountOrPocketLookup
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payOut.viewModel.PayOutViewModel
import de.talrato.c24.investmentoffering.usecases.GetInterestPocketUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentMoneyTransferHistoryUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentMoneyTransferRefundUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentPocketsFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayOutViewModelFactory : (Scope, ParametersHolder) -> PayOutViewModel {
    override fun invoke(scopeValue: Scope, parameters: ParametersHolder): PayOutViewModel {
        // All lookups run before construction, so a missing Koin definition fails here, before any
        // view model exists.
        val application = scopeValue.get<Application>()
        val accountPartnerLookup = scopeValue.get<AccountOrPocketLookup>()
        val investmentPocketsFlowUseCase = scopeValue.get<InvestmentPocketsFlowUseCase>()
        val getInterestPocketUseCase = scopeValue.get<GetInterestPocketUseCase>()
        val navigator = scopeValue.get<AppNavigator>()
        val investmentOfferingNavigator = scopeValue.get<InvestmentOfferingNavigator>()
        val historyUseCase = scopeValue.get<InvestmentMoneyTransferHistoryUseCase>()
        val refundUseCase = scopeValue.get<InvestmentMoneyTransferRefundUseCase>()
        val pluralStringResources = scopeValue.get<PluralStringResources>()
        // The arguments are positional and differ in order from the pay-in factory: here the
        // account lookup comes before the pocket flow use case, so keep them matched to this
        // constructor.
        return PayOutViewModel(
            application,
            accountPartnerLookup,
            investmentPocketsFlowUseCase,
            getInterestPocketUseCase,
            navigator,
            investmentOfferingNavigator,
            historyUseCase,
            refundUseCase,
            pluralStringResources,
        )
    }
}
