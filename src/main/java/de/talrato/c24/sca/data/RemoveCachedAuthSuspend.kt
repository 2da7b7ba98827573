/*
 * Deletes the cached authentication for a reference through the DAO and drops its pending
 * expiration schedule; a null reference does nothing.
 */
package de.talrato.c24.sca.data

class RemoveCachedAuthSuspend(
    private val reference: String?,
    private val repository: ScaRepository,
) {
    suspend operator fun invoke() {
        reference?.let {
            repository.strongCustomerAuthenticationDao.deleteByReference(it)
            repository.scaExpirationSchedules.run {
                if (containsKey(it)) remove(it)
            }
        }
    }
}
