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

/**
 * Every entry is a factory, so each lookup builds a new instance and nothing declared here is
 * shared between injection points.
 */
val insightsKoinModule = module {

    factory {
        FinancialCategoryStateMapper()
    }

    factory {
        ContractDetailItemsBuilder()
    }

    factory {
        ContractFieldLabels()
    }

    factory {
        AnalysisDashboardDataManager()
    }

    factory {
        CashFlowTileFactory()
    }

    factory {
        TopCompaniesDataManager()
    }

    factory {
        AccountFilterDataManager()
    }

    factory {
        CategoryItemsBuilder()
    }

    factory {
        BudgetIconSelectionData()
    }

    // These three hand the lookup's ParametersHolder over whole, not unpacked, so whatever the
    // caller passes in parametersOf reaches the constructor unchanged.
    factory {
        RecurringTransactionsDataManager(it)
    }
    factory {
        ArchivedContractsDataManager(it)
    }
    factory {
        AddContractDataManager(it)
    }
    factory {
        CompareDslDataManager()
    }

    factory {
        LinkContractTextMapper()
    }

    factory {
        TextProviderHolder()
    }

    // get() resolves the constructor's dependency from the container on every lookup; it throws if
    // no definition for that type is registered.
    factory { BudgetOverviewDataManager(get()) }
    factory { BudgetDetailItemsBuilder() }
    factory { BudgetDetailStateMapper() }
}
