/*
 * Builds the autosuggest use case from the scope's autosuggest repository and ignores any Koin
 * parameters passed in.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.moneytransfer.start.autosuggest.usecase.AutoSuggestUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AutosuggestUseCaseDefinition = { scope: Scope, _: ParametersHolder ->
    AutoSuggestUseCase(
        autoSuggestRepository = scope.get()
    )
}
