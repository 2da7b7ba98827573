package de.talrato.c24.base.usecases.user

import de.talrato.c24.base.data.AccountRepository

/**
 * The user's stored tax information, read through [userRepository].
 */
class GetUserTaxInformationUseCase(
    val userRepository: AccountRepository,
)
