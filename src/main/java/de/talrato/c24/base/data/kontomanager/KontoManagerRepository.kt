package de.talrato.c24.base.data.kontomanager

import de.talrato.c24.base.util.ClassFilteredFlow

/**
 * Reads are served from the locally cached capabilities. Only postCapabilities and
 * fetchCapabilities contact the backend.
 */
@Suppress("TooManyFunctions")
interface KontoManagerRepository {

    /**
     * @return The cached KontoManager capabilities - or null if no capabilities are stored.
     */
    fun getCapabilities(): KontoManagerCapabilities?

    /**
     * @return A flow of the cached KontoManager capabilities.
     */
    fun getCapabilitiesFlow(): ClassFilteredFlow<*>

    /**
     * Posts the given capabilities to the backend.
     * If the request is not successful the call will throw an BaseResponseException containing the error body.
     * If successful the capabilities of the returned KontoManagerUserRequest are cached.
     *
     * @return The KontoManagerUserRequest returned by the backend, or null if the body is empty.
     * @throws BaseResponseException if the response is not successful.
     */
    suspend fun postCapabilities(
        kontomanager: Boolean,
        contractIdentification: Boolean,
        multiBanking: Boolean,
        latestTermsOfConditionsAccepted: Boolean?,
        extendedContractIdentification: Boolean?
    ): KontoManagerUserRequest?

    /**
     * Requests the capabilities from the backend and caches them.
     *
     * @return The returned KontoManagerUserRequest, or null if the request was not successful.
     */
    suspend fun fetchCapabilities(): KontoManagerUserRequest?

    fun hasMultiBanking(): Boolean

    /**
     * False when nothing is cached, as well as when the flag is off.
     */
    fun hasContractIdentification(): Boolean

    fun hasKontomanager(): Boolean

    /**
     * Persisted separately from the capabilities, so rewriting or unlinking capabilities does not
     * clear it.
     */
    fun markMultibankingInfoSeen()

    fun hasSeenMultibankingInfo(): Boolean

    /**
     * A null (unknown) flag counts as false.
     */
    fun isExtendedContractIdentification(): Boolean

    fun isExtendedContractRecognitionActive(): Boolean = isExtendedContractIdentification()
}
