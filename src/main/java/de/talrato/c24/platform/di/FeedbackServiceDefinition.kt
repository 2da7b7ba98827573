/*
 * Koin definition that creates the feedback API from the Retrofit instance found in the scope,
 * ignoring any passed parameters.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.pages.feedback.data.FeedbackService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object FeedbackServiceDefinition {
    val instance: (Scope, ParametersHolder) -> FeedbackService = { scope, _ ->
        scope.get<Retrofit>().create(FeedbackService::class.java)
    }
}
