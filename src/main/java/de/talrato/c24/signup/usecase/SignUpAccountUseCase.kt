/*
 * Acts as an AccountLoader whose account comes straight from the sign-up repository's current
 * promo, which may be null.
 */
package de.talrato.c24.signup.usecase

import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.usecases.accounts.AccountLoader
import de.talrato.c24.signup.data.SignUpRepository
import org.koin.core.component.KoinComponent

class SignUpAccountUseCase(private val signUpRepository: SignUpRepository) : AccountLoader, KoinComponent {
  override suspend fun loadAccounts(): AccountItem? {
    return signUpRepository.fetchCurrentPromo()
  }
}
