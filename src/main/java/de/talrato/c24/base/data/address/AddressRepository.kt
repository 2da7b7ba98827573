/*
 * Fetches city names and street addresses from a remote address service, running each call on the
 * default dispatcher and passing the provider's token. fetchStreets groups the returned addresses
 * by city and stores that map in the preference store under one key. lookupCities reads the map
 * back and returns it only when its first address has the requested post code, so a hit depends on
 * an earlier fetchStreets for that code.
 */
package de.talrato.c24.base.data.address

import com.google.gson.JsonSyntaxException
import de.talrato.c24.base.data.address.models.PostCityNamesRequest
import de.talrato.c24.base.data.address.service.AddressService
import de.talrato.c24.base.data.user.address.Address
import de.talrato.c24.base.data.user.address.AddressRepository as IAddressRepository
import de.talrato.c24.base.exceptions.ForbiddenException
import de.talrato.c24.base.util.AddressMapTypeToken
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.withContext

internal class AddressRepository(
    private val tokenReceiver: TokenProvider,
    private val schedulerProvider: CoroutineDispatchers,
    private val addressService: AddressService,
    private val sharedPreferencesUtil: PreferenceStore
) : IAddressRepository {

    /**
     * A single key means each fetchStreets replaces the cache for whatever post code was stored
     * before.
     */
    private val cacheKey: String = "cached_address"

    override suspend fun submitAddress(city: String): List<String>? {
        return withContext(schedulerProvider.defaultDispatcher) {
            val response = addressService.requestCityNames(
                tokenReceiver.token,
                PostCityNamesRequest(city)
            ).body()
            // A missing body gives null rather than an exception.
            return@withContext response?.cities
        }
    }

    override fun lookupCities(postCode: String?): Map<String, List<Address>>? {
        if (postCode == null) return null

        val cachedJson = sharedPreferencesUtil.getString(cacheKey, null)
        val cachedAddresses: Map<String, List<Address>>? = try {
            // Gson returns null for a null string, so an empty cache and unreadable JSON both give
            // null.
            sharedPreferencesUtil.gson.fromJson(cachedJson, AddressMapTypeToken().type)
        } catch (_: JsonSyntaxException) {
            // Handle deserialization errors
            null
        }

        // The cache only holds the addresses of the last requested post code
        if (cachedAddresses?.values?.firstOrNull()?.firstOrNull()?.zip == postCode) {
            // For example, a cache filled for "10115" is returned for "10115", while "20095" falls
            // through to null.
            return cachedAddresses
        }

        return null
    }

    override suspend fun fetchStreets(postCode: String): Map<String, List<Address>>? {
        return withContext(schedulerProvider.defaultDispatcher) {
            val response = addressService.requestAddresses(
                tokenReceiver.token,
                postCode
            )

            // Any error body becomes a ForbiddenException, whatever the status code.
            response.errorBody()?.let { errorBody ->
                throw ForbiddenException(errorBody)
            }

            // The also block runs even when the body is null, so putObject then receives null.
            return@withContext response.body()
                ?.groupBy(Address::city)
                .also { addressMap ->
                    sharedPreferencesUtil.putObject(cacheKey, addressMap)
                }
        }
    }
}
