/*
 * The object is itself a (ScopeDSL) -> Unit, so it can be passed wherever a scope block is
 * expected. Invoking it registers one viewModel definition that builds
 * RecurringTransactionsViewModel from nineteen scope lookups.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.recurringTransactions.viewmodel.RecurringTransactionsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope section of RecurringTransactionsFragment: its view model, with every dependency resolved
 * from the scope by type. Parameters supplied at injection are ignored.
 */
object RecurringTransactionsModule : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        // The lambda runs only when Koin creates the view model, not here at registration. A
        // missing binding therefore shows up as an error on first injection rather than at
        // startup.
        scopeDsl.viewModel {
            // The arguments are named, so their order need not match the constructor's.
            RecurringTransactionsViewModel(
                app = get(),
                getBooleanValueInsightsAppStorageUseCase = get(),
                dataManager = get(),
                insightsNavigationDelegate = get(),
                navigationDelegate = get(),
                kontoManagerRepository = get(),
                comparisonIntentHandler = get(),
                requestContractsUseCase = get(),
                requestCategoryCashFlowByIdUseCase = get(),
                getContractsCategoryMapFlowUseCase = get(),
                getCategoryCashFlowUseCase = get(),
                localSettingsRepository = get(),
                getContractsNeedUpdate = get(),
                acceptDraftContractUseCase = get(),
                getContractByIdUseCase = get(),
                isSsoConnectedUseCase = get(),
                getIsExtendedContractRecognitionActiveUseCase = get(),
                updateBooleanValueInsightsAppStorageUseCase = get(),
                calendarProvider = get(),
            )
        }
    }
}
