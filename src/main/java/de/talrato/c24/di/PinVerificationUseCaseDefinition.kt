package de.talrato.c24.di

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.pages.profile.settings.pinverification.usecase.UserPatchUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves the AccountRepository from de.talrato.c24.base.data, not the one from the account
 * subpackage.
 */
internal val PinVerificationUseCaseDefinition: Scope.(ParametersHolder) -> UserPatchUseCase = {
    val accountRepository = get<AccountRepository>()
    UserPatchUseCase(accountRepository)
}
