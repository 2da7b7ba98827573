/*
 * Four definition factories, each building one repository when called with a Koin scope. Every
 * constructor argument comes from scope.get(), typed by the named parameter it fills. The
 * ParametersHolder is never read, so nothing passed at injection reaches these repositories.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.campaign.CampaignInfoRepository
import de.talrato.c24.insights.data.remoteappstorage.RemoteAppStorageRepository2
import de.talrato.c24.insights.data.topCompanies.TopCompaniesRepository3
import de.talrato.c24.insights.pages.contracts.feedback.data.ContractRecognitionFeedbackRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `single` definitions InsightsModule3 registers and the tree had no class for. Each argument
 * resolves by its parameter type; a missing binding throws when the definition runs.
 */
internal class TopCompaniesRepositoryDefinition2 : Function2<Scope, ParametersHolder, TopCompaniesRepository3> {
    /**
     * The five lookups run in the order written, and the first one that fails stops the build.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = TopCompaniesRepository3(
        analysisService = scope.get(),
        tokenReceiver = scope.get(),
        schedulerProvider = scope.get(),
        analysisPartnerTransactionsDao = scope.get(),
        analysisFilterRepository = scope.get(),
    )
}

internal class CampaignInfoRepositoryDefinition : Function2<Scope, ParametersHolder, CampaignInfoRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CampaignInfoRepository(
        campaignService = scope.get(),
        tokenReceiver = scope.get(),
    )
}

internal class RemoteAppStorageRepositoryDefinition : Function2<Scope, ParametersHolder, RemoteAppStorageRepository2> {
    /**
     * Each invocation builds a new repository; whether an instance is shared depends on how the
     * definition is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RemoteAppStorageRepository2(
        prefsUtil = scope.get(),
        tokenHolder = scope.get(),
        remoteAppStorageService = scope.get(),
    )
}

internal class ContractRecognitionFeedbackRepositoryDefinition : Function2<Scope, ParametersHolder, ContractRecognitionFeedbackRepositoryImpl> {
    /**
     * Returns the implementation class, so this factory's result type is the Impl rather than an
     * interface.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ContractRecognitionFeedbackRepositoryImpl(
        schedulerProvider = scope.get(),
        contractRecognitionFeedbackService = scope.get(),
        tokenReceiver = scope.get(),
    )
}
