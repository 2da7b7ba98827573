package de.talrato.c24.base.usecases.user

import de.talrato.c24.base.data.LoginRepository2

class LoginSessionUseCase(
    private val loginRepository: LoginRepository2
) {
    /** The repository behind this use case, for callers that ask it directly. */
    val repository: LoginRepository2 get() = loginRepository
}
