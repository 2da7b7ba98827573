/*
 * Fills a Koin module with the insights repositories, each as a singleton in the root scope. For
 * every repository the same steps run in order: build a BeanDefinition from its definition object,
 * declare it in the module through MobileNumberVerificationHelpers.declareSingle, queue the
 * returned factory for eager creation if the module is marked createdAtStart, and wrap it in a
 * KoinDefinition to apply a binding object through withOptions. All blocks share the root
 * qualifier, the singleton kind and the empty secondary-type list. The file-wide suppression lets
 * this code reach Koin members not otherwise visible to it, such as _createdAtStart and
 * prepareForCreationAtStart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.insights.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.notifications.data.NotificationDataSource
import de.talrato.c24.insights.data.InsightsRepository
import de.talrato.c24.insights.data.analysis.AnalysisRepositoryImpl
import de.talrato.c24.insights.data.analysis.AnalysisRepositoryImpl2
import de.talrato.c24.insights.data.budgets.BudgetRepositoryImpl
import de.talrato.c24.insights.data.campaign.CampaignInfoRepository
import de.talrato.c24.insights.data.contracts.ContractRepository
import de.talrato.c24.insights.data.contracts.ContractsRepository
import de.talrato.c24.insights.data.recurringTransactions.RecurringTransactionsRepository2
import de.talrato.c24.insights.data.remoteappstorage.RemoteAppStorageRepository2
import de.talrato.c24.insights.data.topCompanies.TopCompaniesRepository2
import de.talrato.c24.insights.data.topCompanies.TopCompaniesRepository3
import de.talrato.c24.insights.pages.contracts.feedback.data.ContractRecognitionFeedbackRepositoryImpl
import kotlin.reflect.KClass
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.binds
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/** Registers the insights repositories as singletons in the root scope. */
object InsightsModule3 : (Module) -> Unit {
    override fun invoke(module: Module) {
        // With the root qualifier these singletons belong to the application-wide scope, so they
        // live as long as the Koin instance and are visible from every scope.
        val rootScopeQualifier = ScopeRegistry.rootScopeQualifier
        val kind = Kind.Singleton
        // The same empty list is handed to every BeanDefinition. It is immutable, so bindings that
        // add types, such as AddContractsBinding, assign a new list instead of changing this one.
        val secondaryTypes = emptyList<KClass<*>>()

        // declareSingle gets the definition together with the module, and its return value is the
        // instance factory that the next steps queue and wrap. The null third argument means the
        // repository has no name qualifier.
        val insightsRepositoryFactory = MobileNumberVerificationHelpers.declareSingle(
            BeanDefinition(rootScopeQualifier, InsightsRepository::class, null, InsightsRepositoryDefinition(), kind, secondaryTypes),
            module
        )
        // eager modules create their singletons as soon as they are loaded
        val createdAtStart = module._createdAtStart
        // The flag is read once above, so every repository in this module follows the same eager
        // or lazy choice. When it is false, a repository is built on its first lookup.
        if (createdAtStart) {
            module.prepareForCreationAtStart(insightsRepositoryFactory)
        }
        // In Koin, withOptions applies HealthDataBinding to the bean definition and then indexes
        // any secondary types it added, so those types resolve to this same singleton.
        KoinDefinition(module, insightsRepositoryFactory).withOptions(HealthDataBinding)

        // Each following block repeats the declare, eager-queue and withOptions steps in that
        // order. Only the primary type, the definition object and the binding object differ.
        val contractsRepositoryFactory = MobileNumberVerificationHelpers.declareSingle(
            BeanDefinition(rootScopeQualifier, ContractsRepository::class, null, ContractsRepositoryDefinition(), kind, secondaryTypes),
            module
        )
        if (createdAtStart) {
            module.prepareForCreationAtStart(contractsRepositoryFactory)
        }
        KoinDefinition(module, contractsRepositoryFactory).withOptions(ContractsBinding)

        // Shares ContractsRepository as its primary type with the block above, but takes its
        // instance from ContractsRepositoryDefinition2 and its extra types from
        // ContractDataBinding.
        val contractsRepositoryFactory2 = MobileNumberVerificationHelpers.declareSingle(
            BeanDefinition(rootScopeQualifier, ContractsRepository::class, null, ContractsRepositoryDefinition2(), kind, secondaryTypes),
            module
        )
        if (createdAtStart) {
            module.prepareForCreationAtStart(contractsRepositoryFactory2)
        }
        KoinDefinition(module, contractsRepositoryFactory2).withOptions(ContractDataBinding)

        val contractRepositoryFactory = MobileNumberVerificationHelpers.declareSingle(
            BeanDefinition(rootScopeQualifier, ContractRepository::class, null, ContractRepositoryDefinition(), kind, secondaryTypes),
            module
        )
        if (createdAtStart) {
            module.prepareForCreationAtStart(contractRepositoryFactory)
        }
        KoinDefinition(module, contractRepositoryFactory).withOptions(ContractsBindingDefinition)

        // AnalysisRepositoryImpl is declared by its concrete class, so lookups by any interface it
        // implements reach this singleton only through types that AnalysisSingleBinding adds.
        val analysisRepositoryFactory = MobileNumberVerificationHelpers.declareSingle(
            BeanDefinition(rootScopeQualifier, AnalysisRepositoryImpl::class, null, AnalysisRepositoryDefinition(), kind, secondaryTypes),
            module
        )
        if (createdAtStart) {
            module.prepareForCreationAtStart(analysisRepositoryFactory)
        }
        KoinDefinition(module, analysisRepositoryFactory).withOptions(AnalysisSingleBinding)

        // The same holds for AnalysisRepositoryImpl2 and AnalysisLocalSingleBinding.
        val analysisRepositoryFactory2 = MobileNumberVerificationHelpers.declareSingle(
            BeanDefinition(rootScopeQualifier, AnalysisRepositoryImpl2::class, null, AnalysisRepositoryDefinition2(), kind, secondaryTypes),
            module
        )
        if (createdAtStart) {
            module.prepareForCreationAtStart(analysisRepositoryFactory2)
        }
        KoinDefinition(module, analysisRepositoryFactory2).withOptions(AnalysisLocalSingleBinding)

        val topCompaniesRepositoryFactory = MobileNumberVerificationHelpers.declareSingle(
            BeanDefinition(rootScopeQualifier, TopCompaniesRepository2::class, null, TopCompaniesRepositoryDefinition(), kind, secondaryTypes),
            module
        )
        if (createdAtStart) {
            module.prepareForCreationAtStart(topCompaniesRepositoryFactory)
        }
        KoinDefinition(module, topCompaniesRepositoryFactory).withOptions(TopCompaniesSingleBinding)

        val recurringTransactionsRepositoryFactory = MobileNumberVerificationHelpers.declareSingle(
            BeanDefinition(rootScopeQualifier, RecurringTransactionsRepository2::class, null, RecurringTransactionsRepositoryDefinition(), kind, secondaryTypes),
            module
        )
        if (createdAtStart) {
            module.prepareForCreationAtStart(recurringTransactionsRepositoryFactory)
        }
        val recurringTransactionsDefinition = KoinDefinition(module, recurringTransactionsRepositoryFactory)
        recurringTransactionsDefinition.withOptions(RecurringTransactionsSingleBinding)
        // binds runs after the options and appends NotificationDataSource to whatever secondary
        // types RecurringTransactionsSingleBinding set, so this singleton can also be resolved as
        // a NotificationDataSource. No other repository in this module gets such a call.
        recurringTransactionsDefinition.binds(arrayOf<KClass<*>>(NotificationDataSource::class))

        // BudgetUseCaseFactory2 asks for BudgetRepository, while the primary type here is
        // BudgetRepositoryImpl. This singleton serves that lookup only if BudgetsSingleBinding
        // adds BudgetRepository as a secondary type.
        val budgetRepositoryFactory = MobileNumberVerificationHelpers.declareSingle(
            BeanDefinition(rootScopeQualifier, BudgetRepositoryImpl::class, null, BudgetRepositoryDefinition(), kind, secondaryTypes),
            module
        )
        if (createdAtStart) {
            module.prepareForCreationAtStart(budgetRepositoryFactory)
        }
        KoinDefinition(module, budgetRepositoryFactory).withOptions(BudgetsSingleBinding)

        // A second top-companies singleton, declared under TopCompaniesRepository3 with its own
        // definition object and binding.
        val topCompaniesRepositoryFactory2 = MobileNumberVerificationHelpers.declareSingle(
            BeanDefinition(rootScopeQualifier, TopCompaniesRepository3::class, null, TopCompaniesRepositoryDefinition2(), kind, secondaryTypes),
            module
        )
        if (createdAtStart) {
            module.prepareForCreationAtStart(topCompaniesRepositoryFactory2)
        }
        KoinDefinition(module, topCompaniesRepositoryFactory2).withOptions(TopCompaniesSingleBinding2)

        val feedbackRepositoryFactory = MobileNumberVerificationHelpers.declareSingle(
            BeanDefinition(rootScopeQualifier, ContractRecognitionFeedbackRepositoryImpl::class, null, ContractRecognitionFeedbackRepositoryDefinition(), kind, secondaryTypes),
            module
        )
        if (createdAtStart) {
            module.prepareForCreationAtStart(feedbackRepositoryFactory)
        }
        KoinDefinition(module, feedbackRepositoryFactory).withOptions(FeedbackSingleBinding)

        // Another InsightsRepository singleton, like the first block, here created by
        // InsightsRepositoryDefinition2 and bound through FinancialDataSingleOfBinding.
        val insightsRepositoryFactory2 = MobileNumberVerificationHelpers.declareSingle(
            BeanDefinition(rootScopeQualifier, InsightsRepository::class, null, InsightsRepositoryDefinition2(), kind, secondaryTypes),
            module
        )
        if (createdAtStart) {
            module.prepareForCreationAtStart(insightsRepositoryFactory2)
        }
        KoinDefinition(module, insightsRepositoryFactory2).withOptions(FinancialDataSingleOfBinding)

        val campaignInfoRepositoryFactory = MobileNumberVerificationHelpers.declareSingle(
            BeanDefinition(rootScopeQualifier, CampaignInfoRepository::class, null, CampaignInfoRepositoryDefinition(), kind, secondaryTypes),
            module
        )
        if (createdAtStart) {
            module.prepareForCreationAtStart(campaignInfoRepositoryFactory)
        }
        KoinDefinition(module, campaignInfoRepositoryFactory).withOptions(CampaignSingleOfBinding)

        // AppStorageUseCaseFactory's lookup names RemoteAppStorageRepository, so this
        // RemoteAppStorageRepository2 singleton serves it only if RemoteAppStorageBinding adds
        // that type.
        val remoteAppStorageRepositoryFactory = MobileNumberVerificationHelpers.declareSingle(
            BeanDefinition(rootScopeQualifier, RemoteAppStorageRepository2::class, null, RemoteAppStorageRepositoryDefinition(), kind, secondaryTypes),
            module
        )
        if (createdAtStart) {
            module.prepareForCreationAtStart(remoteAppStorageRepositoryFactory)
        }
        KoinDefinition(module, remoteAppStorageRepositoryFactory).withOptions(RemoteAppStorageBinding)
    }
}
