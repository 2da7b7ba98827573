/*
 * Prepares the Gini session for the money-transfer start screen and loads a pending payment
 * request into the view model. It fetches an access token only when none is cached on the view
 * model (GiniInitializer writes the same field). Then, if the parsed arguments carry a
 * giniPayRequestId, it replaces paymentRequestState with the fetched credit-transfer data.
 */
package de.talrato.c24.payment.moneytransfer.start.viewmodel

import android.content.Context
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.payment.photocredittransfer.util.initializeGiniCoroutine
import kotlinx.coroutines.flow.update

internal class AccessTokenLoader(
    private val viewModel: MoneyTransferStartViewModel,
    private val context: Context,
) {

    suspend operator fun invoke() = load()

    suspend fun load() {
        viewModel.run {
            // Gini is only initialised when the access token has just been requested
            if (accessTokenResponse == null) {
                accessTokenResponse = photoMoneyTransferRepository.fetchGiniAccessToken()
                // A null response leaves Gini uninitialised, but the request-id lookup below still
                // runs.
                accessTokenResponse?.let { accessData ->
                    val accessToken = accessData.accessToken
                    val expiresAt = accessData.expiresAt
                    giniHandler.initializeGiniCoroutine(
                        sessionToken = accessToken,
                        expirationDate = expiresAt,
                        context = context,
                    )
                }
            }
            val parsed = parsedArguments
            if (parsed != null) {
                parsed.giniPayRequestId?.let { giniPayRequestId ->
                    val giniPayRequestData = giniHandler.fetchCreditTransferData(giniPayRequestId)
                    // update replaces the whole state with the fetched value instead of merging
                    // into it.
                    paymentRequestState.update { giniPayRequestData }
                }
            } else {
                // Missing arguments are reported at ERROR level, and no payment request is loaded.
                logToCrashReporting(
                    "parsedArguments is not initialized for start Gini in " +
                        "MoneyTransferStartViewModel",
                    CrashReportLevel.ERROR,
                )
            }
        }
    }
}
