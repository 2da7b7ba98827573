/*
 * Requests deeplinks for a comparison or a contract from ComparisonService, on the IO dispatcher
 * and with the current token as authorization. Each call builds a ComparisonDeepLinkRequest in
 * which includeDetails becomes isNativeDeepLink. A successful response without a link throws
 * UnexpectedResponseException. The two methods differ on failure: fetchDeepLink returns null for
 * every unsuccessful status, while fetchContractDeepLink returns null only for status 418 and
 * throws otherwise.
 */
package de.talrato.c24.base.data.comparison

import de.talrato.c24.base.data.comparison.data.deeplink.ComparisonDeepLinkRequest
import de.talrato.c24.base.data.comparison.data.deeplink.ComparisonDeepLinkType
import de.talrato.c24.base.exceptions.UnexpectedResponseException
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

/**
 * Implementation of [ComparisonLinkRepository].
 *
 * @param tokenReceiver Provides the current session token.
 * @param schedulerProvider Provides the coroutine dispatcher the requests run on.
 * @param comparisonService Provides the API interfaces that implement the endpoints.
 */
class ComparisonDeepLinkRepository(
    private val tokenReceiver: TokenProvider,
    private val schedulerProvider: CoroutineDispatchers,
    private val comparisonService: ComparisonService,
) : ComparisonLinkRepository {

    override suspend fun fetchDeepLink(
        comparisonId: String,
        deeplinkTarget: String?,
        includeDetails: Boolean,
    ): String? = CoroutineUtils.withDispatcher(schedulerProvider.io()) {
        // deeplinkTarget is sent as the request's source; no deep-link type is set here.
        val response = comparisonService.getComparisonDeepLink(
            authorization = tokenReceiver.token,
            identifier = comparisonId,
            comparisonDeepLinkRequest = ComparisonDeepLinkRequest(
                isNativeDeepLink = includeDetails,
                source = deeplinkTarget,
            ),
        )

        if (response.isSuccessful) {
            val deeplink = response.body()?.link
            return@withDispatcher deeplink ?: throw UnexpectedResponseException("Body or deeplink is null")
        }

        // Reached for any unsuccessful status, so a 404 and a 500 both yield null.
        return@withDispatcher null
    }

    override suspend fun fetchContractDeepLink(
        contractId: String,
        isAdministration: Boolean,
        includeDetails: Boolean,
        isSavingsPotential: Boolean,
        productId: String?,
    ): String? = CoroutineUtils.withDispatcher(schedulerProvider.io()) {

        // isSavingsPotential is checked first, so when both flags are true the target is
        // SavingsPotential; when neither is true it is Product.
        val target = when {
            isSavingsPotential -> ComparisonDeepLinkType.SavingsPotential
            isAdministration -> ComparisonDeepLinkType.Administration
            else -> ComparisonDeepLinkType.Product
        }

        val response = comparisonService.getContractComparisonDeepLink(
            authorization = tokenReceiver.token,
            contractId = contractId,
            comparisonDeepLinkRequest = ComparisonDeepLinkRequest(
                isNativeDeepLink = includeDetails,
                deepLinkType = target,
                source = productId,
            ),
        )

        when {
            response.isSuccessful -> {
                return@withDispatcher response.body()?.link ?: throw UnexpectedResponseException("Body or deeplink is null")
            }
            response.code() == 418 -> {
                // A 418 response yields no deeplink instead of an error
                return@withDispatcher null
            }
            else -> {
                // For example, a 500 response throws with the message "Unknown error with code
                // 500".
                throw UnexpectedResponseException("Unknown error with code ${response.code()}")
            }
        }
    }
}
