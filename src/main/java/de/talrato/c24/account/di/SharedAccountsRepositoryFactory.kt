package de.talrato.c24.account.di

import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SharedAccountsRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // Every dependency resolves by its constructor parameter's type, so a missing binding
        // fails here, when the repository is first requested.
        return SharedAccountRepositoryImpl(
            tokenProvider = scope.get(),
            dispatchers = scope.get(),
            sharedAccountService = scope.get(),
            accountDao = scope.get(),
            pocketDao = scope.get(),
            sharedAccountDao = scope.get(),
            notificationDao = scope.get(),
            phoneNumberValidator = scope.get(),
        )
    }
}
