/*
 * Sends the damage report text to aragService on the IO dispatcher. It reads the token at call
 * time and returns only whether the response was successful.
 */
package de.talrato.c24.account.pages.aragAccountProtection.reportDamage.data

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider

import kotlinx.coroutines.withContext

class AragDamageReportRepository(
    private val tokenReceiver: TokenProvider,
    private val schedulerProvider: CoroutineDispatchers,
    private val aragService: AragService
) : AragReportDataSource {

    override suspend fun sendDamageReport(reportMessage: String) : Boolean =

        withContext(schedulerProvider.ioDispatcher) {
            val token = tokenReceiver.token

            val message = AragReportMessage(reportMessage.toString())
            // A failed status gives false, but an exception from the call is not caught here and
            // reaches the caller.
            aragService.sendDamageReport(token = token, message = message).isSuccessful
    }

}
