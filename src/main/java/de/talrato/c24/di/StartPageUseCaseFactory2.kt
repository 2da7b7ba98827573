/*
 * Builds a StartPageHintsProvider from the legal communication, start page hints and release notes
 * repositories, each resolved by type from the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.startpage.useCase.StartPageHintsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
fun StartPageUseCaseFactory() = { scope: Scope, params: ParametersHolder ->
  StartPageHintsProvider(
    legalCommunicationRepository = scope.get(),
    startPageHintsRepository = scope.get(),
    releaseNotesRepository = scope.get()
  )
}
