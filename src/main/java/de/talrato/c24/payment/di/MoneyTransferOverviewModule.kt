/*
 * Registers MoneyTransferOverviewViewModel as a Koin factory inside a scope DSL block. An inline
 * lambda builds the view model from thirteen scope lookups. A BeanDefinition pairs that lambda
 * with the class under the scope's qualifier, and a FactoryInstanceFactory wraps the definition
 * before it goes to MobileNumberVerificationHelpers.registerInstanceDefinitions with the module.
 */
package de.talrato.c24.payment.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.payment.moneytransfer.overview.viewmodel.MoneyTransferOverviewViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL

object MoneyTransferOverviewModule : (ScopeDSL) -> Unit {
    override fun invoke(p1: ScopeDSL) {
        p1.apply {
            // The lambda runs on each request for the view model, not when this block executes. A
            // missing dependency therefore shows up only when the view model is first asked for,
            // and the ParametersHolder is discarded.
            val definition: (Scope, ParametersHolder) -> MoneyTransferOverviewViewModel = { scope, _ ->
                MoneyTransferOverviewViewModel(
                    app = scope.get(),
                    moneyTransferRepository = scope.get(),
                    plannedTransactionsRepository = scope.get(),
                    transactionTemplateRepository = scope.get(),
                    ibanRepository = scope.get(),
                    moneyTransferOverviewDataManager = scope.get(),
                    navigationDelegate = scope.get(),
                    paymentNavigationDelegate = scope.get(),
                    timeSynchronizer = scope.get(),
                    calendarProvider = scope.get(),
                    getCurrentAccountPlanUseCase = scope.get(),
                    appConfigHolder = scope.get(),
                    navigationGraphHelper = scope.get()
                )
            }
            val beanDefinition = BeanDefinition(
                scopeQualifier,
                MoneyTransferOverviewViewModel::class,
                null,
                definition,
                Kind.Factory,
                emptyList()
            )
            // Because the definition above uses Kind.Factory, this instance factory builds a new
            // view model on every lookup instead of caching one.
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            MobileNumberVerificationHelpers.registerInstanceDefinitions(module, instanceFactory, module, instanceFactory)
        }
    }
}
