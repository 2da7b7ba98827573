package de.talrato.c24.kws.c24kwsdetails.usecase

import de.talrato.c24.kws.data.repository.AccountChangeRepository

/**
 * Holds the account change repository and offers no operations of its own yet.
 */
class AccountChangeC24KWSUseCase(
    private val accountChangeC24KWSRepository: AccountChangeRepository,
)
