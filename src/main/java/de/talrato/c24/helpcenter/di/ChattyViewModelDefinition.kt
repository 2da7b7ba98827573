/*
 * Builds a ChattySessionViewModel for Koin by resolving each of its eight constructor arguments
 * from the calling scope, with each type inferred from its parameter. Passed arguments are
 * ignored, and a missing registration throws.
 */
package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.page.chatty.viewmodel.ChattySessionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChattyViewModelDefinition : (Scope, ParametersHolder) -> ChattySessionViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChattySessionViewModel =
        ChattySessionViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
