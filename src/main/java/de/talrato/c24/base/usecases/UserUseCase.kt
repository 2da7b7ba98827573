package de.talrato.c24.base.usecases

import de.talrato.c24.base.data.AccountRepository

/**
 * Use Case that handles user-related data and logic
 */
class UserUseCase(
    private val userRepository: AccountRepository,
)
