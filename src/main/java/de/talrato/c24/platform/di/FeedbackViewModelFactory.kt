/*
 * Koin definition that constructs FeedbackViewModel for FeedbackViewModelScope. It resolves the
 * app, navigation, feedback, rating and review-handler dependencies from the given scope and
 * ignores any parameters.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.pages.feedback.viewmodel.FeedbackViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val FeedbackViewModelFactory: (Scope, ParametersHolder) -> FeedbackViewModel = { scope, _ ->
    FeedbackViewModel(
        app = scope.get(),
        navigationDelegate = scope.get(),
        feedbackRepository = scope.get(),
        ratingRepository = scope.get(),
        appReviewHandler = scope.get()
    )
}
