/*
 * Loads chargeback data from the network and keeps each screen's answers in memory until they are
 * submitted or the flow is aborted. runChargebackUseCase fetches the list once with an auth token
 * and then serves the cached copy. saveChargebackData and submitScreenAnswer change screenDataMap
 * under a shared mutex, while getChargebacks reads it. An unsuccessful HTTP response becomes a
 * ChargebackException carrying the error body, or a fixed message when there is none.
 */
package de.talrato.c24.payment.chargeback.data

import de.talrato.c24.base.enums.ChargebackScreenNameEnum
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.withDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ChargebackRepositoryImpl(
    private val chargebackService: ChargebackService,
    private val tokenReceiver: TokenProvider,
    private val schedulerProvider: CoroutineDispatchers
) : ChargebackRepository {

    // Last successfully loaded chargebacks, reused while non-empty
    private var cachedChargebacks: List<ChargebackDto>? = null

    private val mutex = Mutex()
    private val screenDataMap = mutableMapOf<ChargebackScreenNameEnum, ChargebackSaveData>()

    override suspend fun runChargebackUseCase(): List<ChargebackDto> =
        withDispatcher(schedulerProvider.default) {
            val cachedData = cachedChargebacks
            // A null or empty cache both trigger a fetch, so an empty successful response is
            // requested again on the next call.
            if (cachedData.isNullOrEmpty()) {
                val token = tokenReceiver.getToken()
                val response = chargebackService.getChargebackData(token)
                if (!response.isSuccessful) {
                    throw ChargebackException(
                        response.errorBody()?.string()
                            ?: "[ChargebackRepositoryImpl] getScreensContent: Network error"
                    )
                }
                val screenData = response.body()
                cachedChargebacks = screenData
                // A null body is cached as null and returned as an empty list.
                screenData ?: emptyList()
            } else cachedData
        }

    override suspend fun saveChargebackData(
        screenName: ChargebackScreenNameEnum,
        screenData: ChargebackSaveData
    ) {
        mutex.withLock {
            // Saving the same screen again replaces its earlier entry.
            screenDataMap[screenName] = screenData
        }
    }

    override fun getChargebacks(): List<ChargebackSaveData> {
        // Copies the values in insertion order without taking the mutex.
        return screenDataMap.values.toList()
    }

    override suspend fun submitScreenAnswer(screenName: ChargebackScreenNameEnum?, wasAborted: Boolean) {
        mutex.withLock {
            // An aborted flow drops every screen and screenName is ignored.
            if (wasAborted) screenDataMap.clear()
            else if (screenName != null) screenDataMap.remove(screenName)
        }
    }

    override suspend fun submitChargebackRequest(chargebackId: Long, reportKey: String, attachments: List<String>?) {
        withDispatcher(schedulerProvider.default) {
            val token = tokenReceiver.getToken()
            val request = ChargebackRequest(reportKey, attachments)

            // Success is judged only by the status code; the response body is not read.
            val resp = chargebackService.requestChargeback(token, chargebackId, request)
            if (!resp.isSuccessful) {
                throw ChargebackException(
                    resp.errorBody()?.string()
                        ?: "[ChargebackRepositoryImpl] requestChargeback: Network error"
                )
            }
        }
    }
}
