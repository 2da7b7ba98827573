/*
 * Looks up the stored authentication record matching the given reference when invoked.
 */
package de.talrato.c24.sca.data

class FetchAuthSuspend(
    private val repository: ScaRepository,
    private val reference: String
) {
    suspend operator fun invoke() = repository.strongCustomerAuthenticationDao.findByReference(reference)
}
