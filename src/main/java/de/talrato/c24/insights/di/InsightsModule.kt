/*
 * Registers the insights feature's use cases, holders and app-storage helpers with Koin as one
 * module value. Every definition is a factory, so each resolution builds a new instance, and this
 * module never shares an object between two callers. Each get() is resolved from its constructor
 * parameter's declared type at the moment the factory runs. Order inside the block therefore does
 * not matter, but every requested type must be defined in some loaded module, or resolution throws
 * at runtime. A few definitions add options: createdAtStart, an extra PromoSetter binding, or
 * option values applied with withOptions.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.AnalysisFilterUseCase
import de.talrato.c24.insights.data.analysis.useCase.AnalysisUseCase
import de.talrato.c24.insights.data.analysis.useCase.appstorage.AnalysisAppStorageLoader
import de.talrato.c24.insights.data.analysis.useCase.appstorage.AnalysisAppStorageSaver
import de.talrato.c24.insights.data.analysis.useCase.appstorage.AnalysisAppStorageUseCase
import de.talrato.c24.insights.data.analysis.useCase.appstorage.InsightsAnalysisAppStorageUseCase
import de.talrato.c24.insights.data.analysis.useCase.appstorage.InsightsAppStorageDeleter
import de.talrato.c24.insights.data.analysis.useCase.appstorage.InsightsAppStorageReader
import de.talrato.c24.insights.data.analysis.useCase.appstorage.InsightsAppStorageSaver
import de.talrato.c24.insights.data.analysis.useCase.appstorage.InsightsAppStorageUpdater
import de.talrato.c24.insights.data.analysis.useCase.appstorage.InsightsAppStorageUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetAccountLabelUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetCountUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetCreateUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetDeleteUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetDetailUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetEditUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetListUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetRemoveUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetSaveUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetUpdateUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.TransactionCategoryLabelUseCase
import de.talrato.c24.insights.data.analysis.useCase.cashflow.CashFlowKoinUseCase
import de.talrato.c24.insights.data.analysis.useCase.cashflow.CashFlowQueryUseCase
import de.talrato.c24.insights.data.analysis.useCase.cashflow.CashFlowUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ComparisonContractUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractByNameUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractCategoryUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractCountLookupUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractCountUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractDetailsUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractFilterUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractListUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractLookupUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractOverviewUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractPartnerUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractRepositoryUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractSearchUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractStatusUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractSummaryUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractSyncUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractsFlowUseCaseHolder
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractsListUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.GetContractsFlowUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.GetContractsUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.KontoManagerUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.SubCategoryDetailsFetcher
import de.talrato.c24.insights.data.analysis.useCase.contract.SubCategoryDetailsUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.SubCategoryDetailsUseCase2
import de.talrato.c24.insights.data.analysis.useCase.contract.SubCategoryLookupUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.SubCategoryTextUseCase
import de.talrato.c24.insights.data.analysis.useCase.dashboard.AnalysisRefreshUseCase
import de.talrato.c24.insights.data.analysis.useCase.dashboard.WasAnalysisDashboardEventAlreadyTrackedUseCase
import de.talrato.c24.insights.data.analysis.useCase.dashboard.SetDashboardEventWasTrackedUseCase
import de.talrato.c24.insights.data.UserEventRepository
import de.talrato.c24.insights.data.analysis.useCase.dashboard.AnalysisSummaryUseCase
import de.talrato.c24.insights.data.analysis.useCase.dashboard.CampaignUseCase
import de.talrato.c24.insights.data.analysis.useCase.dashboard.LegalCommunicationUseCase
import de.talrato.c24.insights.data.analysis.useCase.dashboard.LegalMessagesUseCase
import de.talrato.c24.insights.data.analysis.useCase.dashboard.PromoAnalysisUseCase
import de.talrato.c24.base.usecases.promo.PromoSetter
import de.talrato.c24.insights.data.analysis.useCase.dashboard.TopCompaniesDashboardUseCase
import de.talrato.c24.insights.data.analysis.useCase.filter.AnalysisFilterSelectionUseCase
import de.talrato.c24.insights.data.analysis.useCase.filter.FilterAnalysisUseCase
import de.talrato.c24.insights.data.analysis.useCase.filter.FilterSummaryUseCase
import de.talrato.c24.insights.data.analysis.useCase.filter.GetFilterStateForFilterTypeUseCase
import de.talrato.c24.insights.data.analysis.useCase.recurringtransaction.RecurringTransactionsAnalysisUseCase
import de.talrato.c24.insights.data.analysis.useCase.recurringtransaction.RecurringTransactionsHolder
import de.talrato.c24.insights.data.analysis.useCase.settings.DashboardOrderUseCase
import de.talrato.c24.insights.data.analysis.useCase.settings.DashboardSettingsUseCase
import de.talrato.c24.insights.data.analysis.useCase.toppartner.TopPartnerUseCase
import de.talrato.c24.insights.data.analysis.useCase.transactions.ContractTransactionsFetchUseCase
import de.talrato.c24.insights.data.analysis.useCase.transactions.ContractTransactionsLookupUseCase
import de.talrato.c24.insights.data.analysis.useCase.transactions.ContractTransactionsUseCase
import de.talrato.c24.insights.data.analysis.useCase.transactions.SubCategoryDetailsLookupUseCase
import de.talrato.c24.insights.data.analysis.useCase.transactions.SubContractTransactionsUseCase
import org.koin.core.module.dsl.createdAtStart
import org.koin.core.module.dsl.withOptions
import org.koin.core.module.dsl.bind
import org.koin.dsl.module

/**
 * The module lambda runs once, when this top-level val is initialized. It only records
 * definitions; no use case is constructed until something resolves its type from the container.
 */
val InsightsModule = module {

    // ############### ContractListUseCase
    factory { ContractListUseCase(get()) }

    // ############### ContractLookupUseCase
    factory { ContractLookupUseCase(get()) }

    // ############### ComparisonContractUseCase
    factory { ComparisonContractUseCase(get()) }

    // ############### GetContractsFlowUseCase
    factory { GetContractsFlowUseCase(get()) }

    // ############### ContractsListUseCase
    factory { ContractsListUseCase(get()) }

    // ############### ContractSearchUseCase
    factory { ContractSearchUseCase(get()) }

    // ############### ContractTransactionsFetchUseCase
    factory { ContractTransactionsFetchUseCase(get()) }

    // ############### ContractTransactionsLookupUseCase
    factory { ContractTransactionsLookupUseCase(get()) }

    // ############### ContractTransactionsUseCase
    factory { ContractTransactionsUseCase(get()) }

    // ############### ContractSummaryUseCase
    factory { ContractSummaryUseCase(get()) }

    // ############### SubCategoryDetailsUseCase
    factory { SubCategoryDetailsUseCase(get()) }

    // ############### ContractFilterUseCase
    factory {
        // The single argument is looked up by type each time a ContractFilterUseCase is requested,
        // so two screens injecting it get two separate instances with separately resolved
        // dependencies.
        ContractFilterUseCase(
            get()
        )
    }

    // ############### ContractByNameUseCase
    factory { ContractByNameUseCase(get()) } withOptions AddContractsBinding

    // ############### KontoManagerUseCase
    factory {
        // KontoManagerUseCase is registered like the other one-argument factories. Changing its
        // constructor's parameter type only needs a matching definition elsewhere, not an edit
        // here.
        KontoManagerUseCase(
            get()
        )
    }

    // ############### TopCompaniesDashboardUseCase
    factory {
        // Each of the two get() calls is inferred from the parameter at its own position.
        // Reordering parameters of different types needs no change here. Two parameters of the
        // same type would both be resolved from the same definition.
        TopCompaniesDashboardUseCase(
            get(),
            get()
        )
    }

    // ############### ContractCategoryUseCase
    factory {
        // ContractCategoryUseCase gets a fresh dependency graph per resolution because this is a
        // factory and not a single.
        ContractCategoryUseCase(
            get()
        )
    }

    // ############### SubCategoryTextUseCase
    factory {
        // This is the first definition here with createdAtStart set through withOptions. The
        // option is attached to this factory's definition, and both arguments are still resolved
        // by type when the instance is built.
        SubCategoryTextUseCase(get(), get())
    } withOptions { createdAtStart() }

    // ############### ContractStatusUseCase
    factory {
        // ContractStatusUseCase takes one argument resolved from the container by its declared
        // parameter type.
        ContractStatusUseCase(
            get()
        )
    }

    // ############### ContractRepositoryUseCase
    factory {
        // ContractRepositoryUseCase is registered under its own class only. With no extra bind, it
        // can be requested by that type and not by any interface it may implement.
        ContractRepositoryUseCase(
            get()
        )
    }

    // ############### AnalysisUseCase (dashboard)
    factory {
        // The class is written fully qualified because the imports already bring in
        // AnalysisUseCase from the data.analysis.useCase package. This dashboard class is a
        // distinct type, so both definitions coexist, and a plain get<AnalysisUseCase>() in this
        // file's terms returns the one registered further down.
        de.talrato.c24.insights.data.analysis.useCase.dashboard.AnalysisUseCase(
            get()
        )
    }

    // ############### SubCategoryDetailsUseCase2
    factory {
        // SubCategoryDetailsUseCase2 is a separate type from SubCategoryDetailsUseCase. Here it
        // needs two resolved arguments rather than one.
        SubCategoryDetailsUseCase2(
            get(),
            get()
        )
    }

    // ############### SubCategoryLookupUseCase
    factory {
        // SubCategoryLookupUseCase from the contract package is a different type from
        // SubCategoryDetailsLookupUseCase in the transactions package, which is registered later.
        SubCategoryLookupUseCase(
            get()
        )
    }

    // ############### ContractSyncUseCase
    factory {
        // ContractSyncUseCase is a factory, so any sync state it keeps lives only in the instance
        // handed to one caller.
        ContractSyncUseCase(
            get()
        )
    }

    // ############### CampaignUseCase
    factory { CampaignUseCase(get()) }

    // ############### BudgetListUseCase
    factory {
        // BudgetListUseCase opens the budget group. Its list, detail, count, delete, create, save,
        // edit, remove and update use cases are each registered separately with one argument.
        BudgetListUseCase(
            get()
        )
    }

    // ############### AnalysisUseCase
    factory {
        // This is the AnalysisUseCase named in the imports, not the dashboard class registered
        // above. Requests for this type resolve here.
        AnalysisUseCase(
            get()
        )
    }

    // ############### BudgetDetailUseCase
    factory {
        // BudgetDetailUseCase receives one argument resolved by type when the factory runs.
        BudgetDetailUseCase(
            get()
        )
    }

    // ############### BudgetCountUseCase
    factory { BudgetCountUseCase(get()) }

    // ############### BudgetDeleteUseCase
    factory { BudgetDeleteUseCase(get()) }

    // ############### SubCategoryDetailsLookupUseCase
    factory {
        // SubCategoryDetailsLookupUseCase comes from the transactions package. It needs one
        // argument, while SubContractTransactionsUseCase, registered just below, needs three.
        SubCategoryDetailsLookupUseCase(
            get()
        )
    }

    // ############### SubContractTransactionsUseCase
    factory { SubContractTransactionsUseCase(get(), get(), get()) }

    // ############### ContractCountLookupUseCase
    factory {
        // ContractCountLookupUseCase and ContractCountUseCase are distinct types, each with its
        // own one-argument factory.
        ContractCountLookupUseCase(
            get()
        )
    }

    // ############### BudgetCreateUseCase
    factory {
        // BudgetCreateUseCase is built fresh on each injection with one dependency looked up by
        // type.
        BudgetCreateUseCase(
            get()
        )
    }

    // ############### BudgetSaveUseCase
    factory {
        // BudgetSaveUseCase follows the same one-argument factory pattern as the other budget
        // definitions.
        BudgetSaveUseCase(
            get()
        )
    }

    // ############### ContractCountUseCase
    factory {
        // ContractCountUseCase is registered after the dashboard settings and order use cases in
        // the listing, but that order has no effect on resolution.
        ContractCountUseCase(
            get()
        )
    }

    // ############### DashboardSettingsUseCase
    factory { DashboardSettingsUseCase(get()) }

    // ############### DashboardOrderUseCase
    factory { DashboardOrderUseCase(get(), get(), get(), get(), get()) }

    // ############### LegalMessagesUseCase
    factory { LegalMessagesUseCase(get()) }

    // ############### ContractOverviewUseCase
    factory {
        // ContractOverviewUseCase takes one argument. The five-argument DashboardOrderUseCase
        // above shows that constructor arity sets how many get() calls a factory needs.
        ContractOverviewUseCase(
            get()
        )
    }

    // ############### ContractPartnerUseCase
    factory {
        // ContractPartnerUseCase needs two arguments, each resolved independently from its
        // parameter type.
        ContractPartnerUseCase(
            get(),
            get()
        )
    }

    // ############### BudgetEditUseCase
    factory {
        // BudgetEditUseCase is registered apart from BudgetUpdateUseCase, so each can be injected
        // on its own.
        BudgetEditUseCase(
            get()
        )
    }

    // ############### BudgetRemoveUseCase
    factory {
        // BudgetRemoveUseCase is a separate type from BudgetDeleteUseCase and has its own
        // definition.
        BudgetRemoveUseCase(
            get()
        )
    }

    // ############### CashFlowUseCase
    factory { CashFlowUseCase(get(), get()) }

    // ############### CashFlowQueryUseCase
    factory { CashFlowQueryUseCase(get(), get()) }

    // ############### CashFlowKoinUseCase
    factory { CashFlowKoinUseCase(get(), get()) }

    // ############### RecurringTransactionsHolder
    factory {
        // RecurringTransactionsHolder is a factory too, so every requester gets its own holder.
        // Nothing it keeps is shared across injections through this definition.
        RecurringTransactionsHolder(
            get()
        )
    }

    // ############### ContractDetailsUseCase
    factory {
        // ContractDetailsUseCase is built with one argument resolved by type.
        ContractDetailsUseCase(
            get()
        )
    }

    // ############### TopPartnerUseCase
    factory {
        // TopPartnerUseCase needs two resolved arguments. It sits after the three cash-flow use
        // cases, which also take two each.
        TopPartnerUseCase(
            get(),
            get()
        )
    }

    // ############### FilterUseCase
    factory { GetFilterStateForFilterTypeUseCase(get(), get()) }

    // ############### BudgetAccountLabelUseCase
    factory {
        // BudgetAccountLabelUseCase takes two arguments, unlike TransactionCategoryLabelUseCase
        // from the same package, which takes one.
        BudgetAccountLabelUseCase(
            get(),
            get()
        )
    }

    // ############### InsightsAppStorageUpdater
    factory {
        // This starts the app-storage group: an updater, deleter, saver, reader and several
        // storage use cases, each a one-argument factory.
        InsightsAppStorageUpdater(
            get()
        )
    }

    // ############### InsightsAppStorageDeleter
    factory {
        // InsightsAppStorageDeleter is resolved fresh per request like its sibling storage
        // helpers.
        InsightsAppStorageDeleter(
            get()
        )
    }

    // ############### InsightsAppStorageSaver
    factory {
        // InsightsAppStorageSaver and AnalysisAppStorageSaver are different types, so injecting
        // one never yields the other.
        InsightsAppStorageSaver(
            get()
        )
    }

    // ############### InsightsAppStorageUseCase
    factory {
        // InsightsAppStorageUseCase takes one argument looked up by type.
        InsightsAppStorageUseCase(
            get()
        )
    }

    // ############### AnalysisAppStorageUseCase
    factory {
        // AnalysisAppStorageUseCase is registered next to InsightsAnalysisAppStorageUseCase. Each
        // resolves under its own class name.
        AnalysisAppStorageUseCase(
            get()
        )
    }

    // ############### InsightsAnalysisAppStorageUseCase
    factory {
        // InsightsAnalysisAppStorageUseCase is built with one resolved argument.
        InsightsAnalysisAppStorageUseCase(
            get()
        )
    }

    // ############### AnalysisAppStorageSaver
    factory {
        // AnalysisAppStorageSaver pairs with AnalysisAppStorageLoader below. Both take one
        // argument.
        AnalysisAppStorageSaver(
            get()
        )
    }

    // ############### AnalysisAppStorageLoader
    factory {
        // AnalysisAppStorageLoader is created per request with one dependency.
        AnalysisAppStorageLoader(
            get()
        )
    }

    // ############### InsightsAppStorageReader
    factory {
        // InsightsAppStorageReader is the last of the app-storage helpers registered here.
        InsightsAppStorageReader(
            get()
        )
    }

    // ############### RecurringTransactionsAnalysisUseCase
    factory {
        // Three arguments are resolved by type. The options block runs createdAtStart and then
        // RecurringTransactionsBinding() against this same definition.
        RecurringTransactionsAnalysisUseCase(
            get(),
            get(),
            get()
        )
    } withOptions { createdAtStart(); RecurringTransactionsBinding() }

    // ############### AnalysisFilterUseCase
    factory {
        // AnalysisFilterUseCase takes one argument. It is a different type from
        // FilterAnalysisUseCase and AnalysisFilterSelectionUseCase.
        AnalysisFilterUseCase(
            get()
        )
    }

    // ############### TransactionCategoryLabelUseCase
    factory {
        // TransactionCategoryLabelUseCase is resolved with one argument.
        TransactionCategoryLabelUseCase(
            get()
        )
    }

    // ############### FilterAnalysisUseCase
    factory {
        // FilterAnalysisUseCase carries createdAtStart. The next definition also binds
        // PromoSetter, so get<PromoSetter>() returns a new PromoAnalysisUseCase each time.
        FilterAnalysisUseCase(
            get()
        )
    } withOptions { createdAtStart() }

    // ############### PromoAnalysisUseCase
    factory { PromoAnalysisUseCase(get()) } withOptions { createdAtStart(); bind<PromoSetter>() }

    // ############### LegalCommunicationUseCase
    factory {
        // LegalCommunicationUseCase is distinct from LegalMessagesUseCase and is registered
        // separately with one argument.
        LegalCommunicationUseCase(
            get()
        )
    }

    // ############### ContractsFlowUseCaseHolder
    factory { ContractsFlowUseCaseHolder(get()) }

    // ############### GetContractsUseCase
    factory { GetContractsUseCase(get()) }

    // ############### FilterSummaryUseCase
    factory {
        // FilterSummaryUseCase takes one argument. The following AnalysisFilterSelectionUseCase
        // has AnalysisUseCaseBinding applied as its options.
        FilterSummaryUseCase(
            get()
        )
    }

    // ############### AnalysisFilterSelectionUseCase
    factory { AnalysisFilterSelectionUseCase(get()) } withOptions AnalysisUseCaseBinding

    // ############### AnalysisRefreshUseCase
    factory { AnalysisRefreshUseCase(get()) }

    // ############### AnalysisSummaryUseCase
    factory { AnalysisSummaryUseCase(get()) }

    // ############### WasAnalysisDashboardEventAlreadyTrackedUseCase
    factory { WasAnalysisDashboardEventAlreadyTrackedUseCase(UserEventRepository(get())) }

    // ############### SetDashboardEventWasTrackedUseCase
    factory { SetDashboardEventWasTrackedUseCase(UserEventRepository(get())) }

    // ############### BudgetUpdateUseCase
    factory {
        // The two tracking use cases just above each construct their own UserEventRepository
        // inline from one resolved dependency, so no repository instance is shared between them.
        // BudgetUpdateUseCase, by contrast, gets its argument straight from the container.
        BudgetUpdateUseCase(
            get()
        )
    }

    // ############### SubCategoryDetailsFetcher
    factory { SubCategoryDetailsFetcher(get()) }
}
