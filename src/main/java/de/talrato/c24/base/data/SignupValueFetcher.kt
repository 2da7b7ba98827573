/*
 * Looks up the security lock data for the input and returns its normalised number.
 */
package de.talrato.c24.base.data

import de.talrato.c24.base.exceptions.AppError

internal class SignupValueFetcher(
    private val repository: LoginRepository,
    private val input: String,
) {
    suspend operator fun invoke() = fetch()

    suspend fun fetch() = repository.signupRepository
        .getSecurityLockRepository(input)
        .let {
            // An empty number throws AppError instead of returning a blank value.
            if (it.normalisedNumber.isEmpty()) throw AppError()
            return@let it.normalisedNumber
        }
}
