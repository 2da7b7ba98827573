package de.talrato.c24.base.usecases.accounts

/**
 * Bundles account use cases for injection; it holds a single callable.
 */
class AccountsUseCases(
    val getAllAccountsUseCase: DeleteNotInTemplatesCallable,
)
