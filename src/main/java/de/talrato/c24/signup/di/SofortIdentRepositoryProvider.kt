/*
 * Builds an AccountSofortIdentInteractor from four dependencies resolved in the calling Koin
 * scope: the user repository, SofortIdent service, scheduler provider and token receiver.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.sofortident.data.AccountSofortIdentInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SofortIdentRepositoryProvider : (Scope, ParametersHolder) -> AccountSofortIdentInteractor {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountSofortIdentInteractor {
        // If any of the four types cannot be resolved, this call fails rather than module loading.
        return AccountSofortIdentInteractor(
            userRepository = scope.get(),
            accountSofortIdentService = scope.get(),
            schedulerProvider = scope.get(),
            tokenReceiver = scope.get(),
        )
    }
}
