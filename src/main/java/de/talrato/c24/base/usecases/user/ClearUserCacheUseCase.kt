package de.talrato.c24.base.usecases.user

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.database.user.UserAccountEntity
import kotlinx.coroutines.flow.Flow

class ClearUserCacheUseCase(
    val userRepository: AccountRepository
) {
    /** The stored user; null while none is stored. */
    operator fun invoke(): Flow<UserAccountEntity?> = userRepository.userDataFlow()
}
