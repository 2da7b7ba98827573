/*
 * Binds the SharedAccountRepository interface to SharedAccountRepositoryImpl, which receives eight
 * scope-resolved dependencies: a token receiver, the shared account service, a scheduler provider,
 * four DAOs for bank accounts, pockets, invitations and notifications, and a phone number helper.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepository

import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SharedAccountsRepositoryFactory : (Scope, ParametersHolder) -> SharedAccountRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SharedAccountRepository {
        return SharedAccountRepositoryImpl(
            tokenReceiver = scope.get(),
            sharedAccountService = scope.get(),
            schedulerProvider = scope.get(),
            bankAccountDao = scope.get(),
            pocketDao = scope.get(),
            sharedAccountInvitationDao = scope.get(),
            notificationDao = scope.get(),
            phoneNumberHelper = scope.get(),
        )
    }
}
