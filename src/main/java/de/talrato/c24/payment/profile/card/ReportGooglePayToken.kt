/*
 * Reports a newly created Google Pay token for one card to the card service. It builds a request
 * stamped with the synchronized clock time in year-month-day hour:minute:second form, a fixed
 * device id string and the token. It then sends the request with the stored auth token.
 */
package de.talrato.c24.payment.profile.card

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.base.data.banking.card.GooglePayTokenCreatedReportRequest
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class ReportGooglePayToken(
    val repository: CardRepositoryImpl,
    val paymentToken: String,
    val cardId: Long
) : suspend (CoroutineScope) -> Response<Unit> {
    override suspend fun invoke(calledWith: CoroutineScope): Response<Unit> {
        val request = GooglePayTokenCreatedReportRequest(
            date = Date(repository.timeSynchronizer.nextMillisFor()).formatGermanDate("yyyy-MM-dd HH:mm:ss"),
            deviceId = "Hello from Android!",
            tokenId = paymentToken
        )
        // The Retrofit response comes back without a success check, so callers must inspect it.
        val token = repository.tokenReceiver.getToken()
        return repository.cardService.reportGooglePayNewToken(
            authorization = token,
            logicalCardId = cardId,
            googlePayTokenCreatedReportRequest = request
        )
    }
}
