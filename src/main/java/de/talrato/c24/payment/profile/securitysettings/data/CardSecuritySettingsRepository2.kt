/*
 * Wraps the card security settings API. Each call fetches an auth token, runs the service request
 * on the default dispatcher, and turns any unsuccessful HTTP response into BaseResponseException.
 * The read returns the parsed body, while the two updates return nothing on success.
 */
package de.talrato.c24.payment.profile.securitysettings.data

import de.talrato.c24.base.data.banking.card.CardSecuritySettingsResponse
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.payment.profile.cardlimit.data.CardLimitRequest
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

class CardSecuritySettingsRepository2(
    private val schedulerProvider: CoroutineDispatchers,
    private val cardSecuritySettingsService: CardSecuritySettingsService,
    private val tokenReceiver: TokenProvider,
) : CardSecuritySettingsRepository {

    /**
     * A successful response can still yield a null body, hence the nullable return type.
     */
    override suspend fun getSecuritySettings(cardId: Long): CardSecuritySettingsResponse? {
        return CoroutineUtils.runOn(schedulerProvider.defaultDispatcher) {
            val response = cardSecuritySettingsService.getSecuritySettings(
                tokenReceiver.getToken(),
                cardId
            )
            if (response.isSuccessful) {
                response.body()
            } else {
                throw BaseResponseException()
            }
        }

    }

    /**
     * Sends one limit value for the setting named by paramKey, wrapped in CardLimitRequest. A
     * non-2xx response throws; success returns Unit.
     */
    override suspend fun updateCardLimitSettings(limit: Int, paramKey: String, cardId: Long) {
        return CoroutineUtils.runOn(schedulerProvider.defaultDispatcher) {
            val response = cardSecuritySettingsService.updateCardLimitSettings(
                tokenReceiver.getToken(),
                cardId,
                paramKey,
                CardLimitRequest(limit))
            if (!response.isSuccessful) {
                throw BaseResponseException()
            }
        }
    }

    /**
     * Switches one setting, named by paramKey, on or off for the card. Failures reach the caller
     * as BaseResponseException.
     */
    override suspend fun updateSecuritySettings(cardId: Long, paramKey: String, isActive: Boolean) {
        return CoroutineUtils.runOn(schedulerProvider.defaultDispatcher) {
            val response = cardSecuritySettingsService.updateSecuritySettings(
                tokenReceiver.getToken(),
                cardId,
                paramKey,
                isActive
            )
            if (!response.isSuccessful) {
                throw BaseResponseException()
            }
        }
    }

}
