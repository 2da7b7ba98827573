/*
 * Builds the legal communication view model from three dependencies, app, navigation delegate and
 * repository, each resolved by type from the scope; the parameters holder is unused.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.legalcommunication.viewmodel.LegalCommunicationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LegalCommunicationViewModelDefinition {
    val instance: (Scope, ParametersHolder) -> LegalCommunicationViewModel =
        { scope, _ ->
            LegalCommunicationViewModel(
                app = scope.get(),
                navigationDelegate = scope.get(),
                legalCommunicationRepository = scope.get()
            )
        }
}
