package de.talrato.c24.base.data.user.address

/**
 * Address lookups by post code: the cities, and the addresses grouped by city.
 */
interface AddressRepository {
    suspend fun submitAddress(zipCode: String): List<String>?
    fun lookupCities(zipCode: String?): Map<String, List<Address>>?
    suspend fun fetchStreets(zipCode: String): Map<String, List<Address>>?
}
