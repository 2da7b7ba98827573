/*
 * Implements AccountUpdater by handing the given item, null included, straight to
 * SignUpRepository.switchAccount.
 */
package de.talrato.c24.signup.usecase

import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.usecases.accounts.AccountUpdater
import de.talrato.c24.signup.data.SignUpRepository
import org.koin.core.component.KoinComponent

class SaveAccountUseCase(private val signUpRepository: SignUpRepository) : AccountUpdater, KoinComponent {
    /**
     * Suspends until switchAccount returns; its exceptions reach the caller.
     */
    override suspend fun updateAccount(item: AccountItem?) {
        signUpRepository.switchAccount(item)
    }
}
