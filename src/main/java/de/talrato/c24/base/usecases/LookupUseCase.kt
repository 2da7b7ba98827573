package de.talrato.c24.base.usecases

/**
 * Hands a value the user entered to the sign-up data (SignUpUseCase stores it); nothing is
 * returned.
 */
interface LookupUseCase {
    fun lookup(token: String)
}
