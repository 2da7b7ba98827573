package de.talrato.c24.base.data.user.address

/**
 * The results are untyped, so callers must cast them.
 */
interface AddressRepository {
    suspend fun submitAddress(zipCode: String): Any
    fun lookupCities(zipCode: String): Map<*, *>
    suspend fun fetchStreets(zipCode: String): Any
}
