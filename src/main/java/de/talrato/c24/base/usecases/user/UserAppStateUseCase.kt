package de.talrato.c24.base.usecases.user

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.common.CommonSessionStore

class UserAppStateUseCase(
    private val userRepository: AccountRepository,
    private val appState: CommonSessionStore
)
