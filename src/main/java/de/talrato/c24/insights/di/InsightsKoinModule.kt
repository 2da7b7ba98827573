/*
 * Declares the Koin module for the insights feature's item builders, mappers and data managers,
 * every entry as a factory, so each lookup builds a new instance rather than returning a shared
 * one. Each get() is resolved by Koin from the type of the constructor parameter it fills, at
 * lookup time. A missing definition therefore shows up only when a consumer is first resolved, not
 * when the module is loaded.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.datamanagers.AnalysisDashboardDataManager
import de.talrato.c24.insights.datamanagers.ArchivedContractsDataManager
import de.talrato.c24.insights.datamanagers.BudgetOverviewDataManager
import de.talrato.c24.insights.datamanagers.CashFlowTileFactory
import de.talrato.c24.insights.datamanagers.RecurringTransactionsDataManager
import de.talrato.c24.insights.datamanagers.TopCompaniesDataManager
import de.talrato.c24.insights.pages.budgets.categoryselection.datamanager.CategoryItemsBuilder
import de.talrato.c24.insights.pages.budgets.detail.datamanager.BudgetDetailItemsBuilder
import de.talrato.c24.insights.pages.budgets.detail.datamanager.BudgetDetailStateMapper
import de.talrato.c24.insights.pages.budgets.iconselection.datamanager.BudgetIconSelectionData
import de.talrato.c24.insights.pages.contracts.detail.adapter.ContractDetailItemsBuilder
import de.talrato.c24.insights.pages.contracts.edit.adapter.ContractFieldLabels
import de.talrato.c24.insights.pages.contracts.potentiallinks.LinkContractTextMapper
import de.talrato.c24.insights.pages.contracts.transactions.TextProviderHolder
import de.talrato.c24.insights.pages.filtersheets.accountfilter.datamanager.AccountFilterDataManager
import de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract.datamanager.AddContractDataManager
import de.talrato.c24.insights.pages.recurringTransactions.sheets.compareDsl.datamanager.CompareDslDataManager
import de.talrato.c24.insights.pages.verticals.base.transactions.FinancialCategoryStateMapper
import org.koin.dsl.module

val insightsKoinModule = module {

    factory {
        FinancialCategoryStateMapper(get(), get())
    }

    factory {
        // This is the ContractDetailItemsBuilder that ContractDetailViewModelFactory fetches by
        // class, so each new view model gets its own builder.
        ContractDetailItemsBuilder(get())
    }

    factory {
        ContractFieldLabels(get())
    }

    factory {
        AnalysisDashboardDataManager(get(), get())
    }

    factory {
        CashFlowTileFactory(get())
    }

    factory {
        TopCompaniesDataManager(get())
    }

    // Even with no constructor arguments, a factory still builds a fresh instance on every lookup.
    factory {
        AccountFilterDataManager()
    }

    factory {
        CategoryItemsBuilder(get())
    }

    factory {
        BudgetIconSelectionData()
    }

    // These three hand the lookup's ParametersHolder to their definitions, which resolve each
    // constructor dependency by type.
    factory {
        // Here this is the resolving Scope and it is the lookup's ParametersHolder, both handed on
        // unchanged.
        DataManagerDefinition(this, it)
    }
    factory {
        ReviewDataManagerDefinition(this, it)
    }
    factory {
        RecurringDataManagerDefinition(this, it)
    }
    factory {
        CompareDslDataManager(get())
    }

    factory {
        LinkContractTextMapper(get())
    }

    factory {
        TextProviderHolder(get())
    }

    // When this module is loaded, this is what BudgetOverviewViewModelFactory's get(clazz =
    // BudgetOverviewDataManager::class) finds, so each overview view model gets its own data
    // manager.
    factory { BudgetOverviewDataManager(get()) }
    factory { BudgetDetailItemsBuilder(get()) }
    factory { BudgetDetailStateMapper(get()) }
}
