/*
 * Builds AutoSuggestRepositoryImpl for Koin by resolving each of its five constructor dependencies
 * from the given scope by type. The ParametersHolder is ignored, so callers cannot pass values in.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.moneytransfer.start.autosuggest.repository.AutoSuggestRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AutoSuggestRepositoryDefinition : (Scope, ParametersHolder) -> AutoSuggestRepositoryImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): AutoSuggestRepositoryImpl {
        return AutoSuggestRepositoryImpl(
            tokenReceiver = scope.get(),
            autoSuggestService = scope.get(),
            autoSuggestDao = scope.get(),
            transactionTemplateDao = scope.get(),
            schedulerProvider = scope.get()
        )
    }
}
