/*
 * Koin factory function that builds ContractRecognitionFeedbackViewModel, resolving all seven
 * dependencies by type from the scope; FeedbackScopeModule passes it as its view-model definition.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.contracts.feedback.viewmodel.ContractRecognitionFeedbackViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeedbackViewModelDefinition : Function2<Scope, ParametersHolder, ContractRecognitionFeedbackViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder) = with(scope) {
        // Named arguments tie each resolved dependency to its parameter by name rather than by
        // position.
        ContractRecognitionFeedbackViewModel(
            app = get(),
            intentUtil = get(),
            feedbackRepository = get(),
            navigationDelegate = get(),
            insightsNavigationDelegate = get(),
            getContractComparisonDeepLinkUseCase = get(),
            getContractByIdUseCase = get(),
        )
    }
}
