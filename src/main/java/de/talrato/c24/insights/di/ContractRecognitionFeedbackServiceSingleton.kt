/*
 * Internal stateless object definition that has the scope's Retrofit generate a
 * ContractRecognitionFeedbackService implementation. The reified create() infers that interface
 * type from the return type.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.contracts.feedback.data.ContractRecognitionFeedbackService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.create

internal object ContractRecognitionFeedbackServiceSingleton : (Scope, ParametersHolder) -> ContractRecognitionFeedbackService {
    override fun invoke(scope: Scope, params: ParametersHolder): ContractRecognitionFeedbackService {
        val retrofit = scope.get<Retrofit>()
        return retrofit.create()
    }
}
