package de.talrato.c24.base.usecases.user

import de.talrato.c24.base.data.AccountRepository

class ObserveUserUseCase(
    val userRepository: AccountRepository
) {
    /** The repository behind this use case, for callers that ask it directly. */
    val repository: AccountRepository get() = userRepository
}
