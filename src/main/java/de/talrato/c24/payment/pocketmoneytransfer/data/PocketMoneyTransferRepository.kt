/*
 * Sends one-off pocket transfers and standing orders to the pocket service, and picks which
 * pockets of an account may be offered. Each public call runs on the default dispatcher. Each
 * service call sends the current token and uses the overview data's pocket or account number as
 * its target. Pocket selection narrows the stored pockets by ownership and type, and then by the
 * state of the shared-accounts payment feature.
 */
package de.talrato.c24.payment.pocketmoneytransfer.data

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pockets.data.PocketDao2
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import timber.log.Timber
import java.io.IOException

public class PocketMoneyTransferRepository(
    val tokenReceiver: TokenProvider,
    private val schedulerProvider: CoroutineDispatchers,
    private val pocketDao: PocketDao2,
    val pocketMoneyTransferService: PocketMoneyTransferService,
) : PocketMoneyTransferDataSource, KoinComponent {
    public override suspend fun submitStandingOrder(
        transferData: PocketTransferOverviewData,
    ): Boolean = withContext(schedulerProvider.getDefaultDispatcher()) {
        // Builds the request from positional arguments that include the schedule fields, so this
        // order must match PostPocketTransferRequest's parameters.
        val body = PostPocketTransferRequest(
            transferData.recipient,
            transferData.subject,
            transferData.amount,
            transferData.receiverAccountNumber,
            transferData.interval,
            transferData.startDate,
            transferData.endDate,
        )
        // Only the HTTP success flag is returned; the error body is never read, so a failed order
        // gives false rather than an exception.
        pocketMoneyTransferService.createPocketStandingOrder(
            tokenReceiver.token,
            transferData.pocketOrAccountNumber,
            body,
        ).isSuccessful
    }

    public override suspend fun submitTransfer(
        transferData: PocketTransferOverviewData,
    ): Boolean = withContext(schedulerProvider.getDefaultDispatcher()) {
        internalSubmitPocketTransfer(transferData)
    }

    public override suspend fun savePocket(
        pocketEntity: PocketEntity,
    ): List<PocketEntity> = withContext(schedulerProvider.getDefaultDispatcher()) {
        // Takes the stored pockets of the same parent account; filterIsInstance drops any that
        // aren't a PocketEntity.
        val allPockets = pocketDao.getPocketsByParentAccount(pocketEntity.accountNumber).filterIsInstance<PocketEntity>()

        // Pockets of shared accounts in which the user is the owner
        val ownedPockets = allPockets.filter { it.sharedAccountData?.me?.isOwner == true }

        // Outside a pocket only owned pockets are offered; in a shared account the user doesn't own only pockets are offered
        val adequatePockets = if (pocketEntity.productType != PocketType.Pocket) {
            ownedPockets
        } else if (pocketEntity.sharedAccountData?.me?.isOwner == false) {
            allPockets.filter { it.productType == PocketType.Pocket }
        } else {
            allPockets
        }

        // If shared-account payment is disabled or under maintenance, the result falls back to
        // owned pockets, whatever the branch above chose.
        val feature = FeatureEnum.SharedAccountsPayment
        val appConfig = get<AppConfigRepository>()
        if (!appConfig.isFeatureDisabled(feature) && !appConfig.isFeatureInMaintenance(feature)) {
            adequatePockets
        } else {
            ownedPockets
        }
    }

    private suspend fun internalSubmitPocketTransfer(
        transferData: PocketTransferOverviewData,
    ): Boolean {
        val token = tokenReceiver.token
        val pocketId = transferData.pocketOrAccountNumber

        // Named arguments leave interval, start date and end date out of a one-off transfer.
        val body = PostPocketTransferRequest(
            recipient = transferData.recipient,
            subject = transferData.subject,
            amount = transferData.amount,
            receiverAccountNumber = transferData.receiverAccountNumber,
        )
        val response = pocketMoneyTransferService.createPocketTransaction(token, pocketId, body)

        // Only a 400 reply is parsed for structured errors; any other failure code just returns
        // false from isSuccessful.
        if (response.code() == 400) {
            val failedResponse = BaseResponseException(response.errorBody())
            var errorResponse: PocketTransferErrorResponse? = null
            try {
                val gson = Gson()
                val stringResponse = failedResponse.responseBody?.string().orEmpty()
                val type = PocketTransferErrorResponseTypeTokenAlt().type
                errorResponse = gson.fromJson(stringResponse, type)
            } catch (ioException: IOException) {
                Timber.e(ioException)
            } catch (jsonSyntaxException: JsonSyntaxException) {
                // A body that is a bare JSON string fails with exactly this message and is
                // tolerated, leaving errorResponse null; any other syntax error is rethrown.
                jsonSyntaxException.message?.takeIf {
                    it.contains("Expected BEGIN_OBJECT but was STRING at line 1 column 1 path")
                } ?: throw jsonSyntaxException
            }

            // Parsed errors are thrown as a PocketTransferException; if none were parsed, or
            // reading the body failed and was logged, a plain BaseResponseException is thrown.
            errorResponse?.errors?.let {
                throw PocketTransferException(
                    body = response.errorBody(),
                    error = it
                )
            }

            throw BaseResponseException(response.errorBody())
        }

        return response.isSuccessful
    }
}
