package de.talrato.c24.base.usecases.user

import de.talrato.c24.base.data.LoginRepository2

class LoginUseCase(
    private val loginRepository: LoginRepository2
) {
    /** The login repository, for callers that ask it directly (e.g. refreshUserLock). */
    val repository: LoginRepository2 get() = loginRepository
}
