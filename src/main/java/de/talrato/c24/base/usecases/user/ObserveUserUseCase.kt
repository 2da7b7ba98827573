package de.talrato.c24.base.usecases.user

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.database.user.UserAccountEntity
import kotlinx.coroutines.flow.first

class ObserveUserUseCase(
    val userRepository: AccountRepository
) {
    /** The repository behind this use case, for callers that ask it directly. */
    val repository: AccountRepository get() = userRepository

    /** The stored user, or null. */
    suspend operator fun invoke(): UserAccountEntity? = userRepository.userDataFlow().first()
}
