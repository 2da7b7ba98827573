package de.talrato.c24.signup.usecase

import de.talrato.c24.signup.data.SignUpRepository

/**
 * Sets the PIN of the account being signed up, with the phone number and the sign-up token the
 * repository holds.
 */
class SetSignUpPinUseCase(
    private val signUpRepository: SignUpRepository,
) {
    /** The repository behind this use case, for callers that ask it directly. */
    val repository: SignUpRepository get() = signUpRepository

    /** True when the server took the PIN. */
    suspend operator fun invoke(pin: String): Boolean =
        signUpRepository.signUpWithPin(
            signUpRepository.phoneNumber.orEmpty(),
            signUpRepository.token.orEmpty(),
            pin,
        ) == true
}
