package de.talrato.c24.signup.usecase

import de.talrato.c24.signup.data.SignUpRepository

/**
 * Built by SignupDataUseCaseFactory around the sign-up repository, the same single dependency as
 * SignUpUseCase; no caller uses more than the constructor.
 */
class SignUpDataUseCase(
    val accountSignUpRepository: SignUpRepository
)
