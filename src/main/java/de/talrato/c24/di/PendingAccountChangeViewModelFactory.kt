/*
 * Builds a PendingAccountChangeViewModel for Koin from three scope-resolved dependencies: app,
 * userRepository and loginRepository.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.login.pendingaccountchangeblock.viewmodel.PendingAccountChangeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PendingAccountChangeViewModelFactory :
    (Scope, ParametersHolder) -> PendingAccountChangeViewModel {

    /**
     * The return type is inferred from the constructor call, which satisfies the declared function
     * type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = PendingAccountChangeViewModel(
        app = scope.get(),
        userRepository = scope.get(),
        loginRepository = scope.get()
    )
}
