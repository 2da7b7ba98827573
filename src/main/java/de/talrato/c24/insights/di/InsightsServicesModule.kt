// Mirrors Koin's inlined `single` definitions, which read Koin's published internal members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.insights.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.insights.data.AnalysisRepository
import de.talrato.c24.insights.data.analysis.AnalysisService
import de.talrato.c24.insights.data.analysis.BudgetService
import de.talrato.c24.insights.data.analysis.CampaignService
import de.talrato.c24.insights.data.analysis.ContractService
import de.talrato.c24.insights.data.recurringTransactions.RecurringTransactionsService
import de.talrato.c24.insights.pages.contracts.feedback.data.ContractRecognitionFeedbackService
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

// Registers the insights repository and Retrofit services as root-scope singletons.
object InsightsServicesModule : Function1<Module, Unit> {
    /**
     * Runs against the target module. Each of the seven definitions follows the same three steps:
     * declare, optionally mark for eager creation, then wrap in KoinDefinition. The steps must run
     * in that order because the later ones take the factory returned by the first.
     */
    override fun invoke(dataModule: Module) {
        // Binding to the root scope qualifier makes these singletons live for the whole Koin
        // instance and reachable from child scopes that link to root.
        val rootScopeQualifier = ScopeRegistry.Companion.rootScopeQualifier
        // One Kind.Singleton and one empty secondary-type list are reused by every BeanDefinition
        // below, so each service is looked up only by its primary type.
        val kind = Kind.Singleton
        val secondaryTypes = emptyList<KClass<*>>()
        // The BeanDefinition carries no qualifier, so AnalysisRepository resolves as the default
        // definition of that type. The factory returned by declareSingle is what the eager-start
        // and KoinDefinition steps below receive.
        val analysisRepositoryFactory = MobileNumberVerificationHelpers.declareSingle(
            BeanDefinition(
                rootScopeQualifier,
                AnalysisRepository::class,
                null,
                AnalysisDataSourceSingleton,
                kind,
                secondaryTypes
            ),
            dataModule
        )
        // The module-wide createdAtStart flag is read once and applies to all seven definitions,
        // so either all of them are created when Koin starts or each is built on its first lookup.
        val createdAtStart = dataModule._createdAtStart
        if (createdAtStart) {
            dataModule.prepareForCreationAtStart(analysisRepositoryFactory)
        }
        // The KoinDefinition value is not kept, so no extra bindings or options are attached to
        // the definition.
        KoinDefinition(dataModule, analysisRepositoryFactory)
        val analysisServiceFactory = MobileNumberVerificationHelpers.declareSingle(
            BeanDefinition(
                rootScopeQualifier,
                AnalysisService::class,
                null,
                AnalysisServiceSingleton,
                kind,
                secondaryTypes
            ),
            dataModule
        )
        if (createdAtStart) {
            dataModule.prepareForCreationAtStart(analysisServiceFactory)
        }
        KoinDefinition(dataModule, analysisServiceFactory)
        val feedbackServiceFactory = MobileNumberVerificationHelpers.declareSingle(
            BeanDefinition(
                rootScopeQualifier,
                ContractRecognitionFeedbackService::class,
                null,
                ContractRecognitionFeedbackServiceSingleton,
                kind,
                secondaryTypes
            ),
            dataModule
        )
        if (createdAtStart) {
            dataModule.prepareForCreationAtStart(feedbackServiceFactory)
        }
        KoinDefinition(dataModule, feedbackServiceFactory)
        // From here on, all four definitions use providers that resolve Retrofit from the scope
        // when they are created, so Retrofit must be declared where the root scope can reach it.
        // With createdAtStart set, a missing Retrofit fails at Koin start instead of at first use.
        val recurringTransactionsServiceFactory = MobileNumberVerificationHelpers.declareSingle(
            BeanDefinition(
                rootScopeQualifier,
                RecurringTransactionsService::class,
                null,
                RecurringTransactionsServiceProvider,
                kind,
                secondaryTypes
            ),
            dataModule
        )
        if (createdAtStart) {
            dataModule.prepareForCreationAtStart(recurringTransactionsServiceFactory)
        }
        KoinDefinition(dataModule, recurringTransactionsServiceFactory)
        val contractServiceFactory = MobileNumberVerificationHelpers.declareSingle(
            BeanDefinition(
                rootScopeQualifier,
                ContractService::class,
                null,
                ContractServiceProvider,
                kind,
                secondaryTypes
            ),
            dataModule
        )
        if (createdAtStart) {
            dataModule.prepareForCreationAtStart(contractServiceFactory)
        }
        KoinDefinition(dataModule, contractServiceFactory)
        val budgetServiceFactory = MobileNumberVerificationHelpers.declareSingle(
            BeanDefinition(
                rootScopeQualifier,
                BudgetService::class,
                null,
                BudgetServiceProvider,
                kind,
                secondaryTypes
            ),
            dataModule
        )
        if (createdAtStart) {
            dataModule.prepareForCreationAtStart(budgetServiceFactory)
        }
        KoinDefinition(dataModule, budgetServiceFactory)
        val campaignServiceFactory = MobileNumberVerificationHelpers.declareSingle(
            BeanDefinition(
                rootScopeQualifier,
                CampaignService::class,
                null,
                CampaignServiceProvider,
                kind,
                secondaryTypes
            ),
            dataModule
        )
        if (createdAtStart) {
            dataModule.prepareForCreationAtStart(campaignServiceFactory)
        }
        // CampaignService is the last of the seven. Adding a service means repeating the same
        // declare, eager-check and wrap sequence with its own provider.
        KoinDefinition(dataModule, campaignServiceFactory)
    }
}
