package de.talrato.c24.base.usecases.user

import de.talrato.c24.base.data.AccountRepository

class ClearUserCacheUseCase(
    val userRepository: AccountRepository
)
