package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.database.user.UserAccountEntity
import kotlinx.coroutines.flow.first
import org.koin.core.component.get

/**
 * The user repository of the start page, resolved from Koin: the same binding the use case gets
 * as its userRepository constructor argument.
 */
internal val StartPageUseCase.accountRepository: AccountRepository get() = get()

/**
 * The user as stored now (the first value of the settings flow); null when none is stored.
 */
internal suspend fun AccountRepository.getUser(): UserAccountEntity? = getSettingsFlow().first()
