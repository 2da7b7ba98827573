/*
 * Runs the two server calls that change an individual daily transfer limit, each on the default
 * dispatcher with a fresh token from TokenProvider. Only the call that carries the limit's uuid
 * and a security token touches local data: after a successful response it writes the new limits
 * into the stored account plan. The other call forwards account number, verification token and
 * optional test action and hands back whatever body arrives.
 */
package de.talrato.c24.payment.credittransferlimit.data

import de.talrato.c24.base.data.account.AccountDao2
import de.talrato.c24.base.data.moneytransfer.IndividualDailyLimitData
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.payment.credittransferlimit.dailylimit.data.IndividualDailyLimitRequest
import de.talrato.c24.payment.credittransferlimit.verification.data.IndividualDailyLimitVerificationRequest
import kotlinx.coroutines.withContext

class IndividualDailyLimitRepository2(
    private val schedulerProvider: CoroutineDispatchers,
    private val dailyLimitService: IndividualDailyLimitService,
    private val tokenReceiver: TokenProvider,
    private val bankAccountDao: AccountDao2
) : IndividualDailyLimitRepository {

    override suspend fun startDailyLimitChange(
        individualDailyLimitCancel: IndividualDailyLimitData,
        securityToken: String
    ) = withContext(schedulerProvider.defaultDispatcher) {
            val data = IndividualDailyLimitVerificationRequest(
                individualDailyLimitCancel.uuid,
                securityToken
            )
            val response =
                dailyLimitService.requestCompleteDailyLimit(
                    tokenReceiver.getToken(),
                    data
                )

            // A missing body, a null result and false all count as failure, so the stored account
            // is left unchanged and the caller gets null.
            if (response.body()?.result == true) {
                val bankAccount =
                    bankAccountDao.findAccountPlan(individualDailyLimitCancel.accountNumber)
                // If no account plan is stored or it has no limit object, the server change still
                // counts and the body is returned without any local update.
                bankAccount?.dailyPaymentOrderLimit?.let {
                    // copy is called with positional arguments, so availableLimit and dailyLimit
                    // replace the first two constructor parameters of the limit type in that
                    // order.
                    bankAccountDao.updateDailyLimit(
                        individualDailyLimitCancel.accountNumber,
                        it.copy(individualDailyLimitCancel.availableLimit, individualDailyLimitCancel.dailyLimit)
                    )
                }
                response.body()
            } else {
                null
            }
        }

    override suspend fun completeDailyLimitChange(
        accountNumber: String,
        verificationToken: String,
        testAction: String?
    ) = withContext(schedulerProvider.defaultDispatcher) {
            val data = IndividualDailyLimitRequest(
                accountNumber,
                verificationToken,
                testAction
            )
            val response =
                dailyLimitService.requestStartDailyLimit(
                    tokenReceiver.getToken(),
                    data
                )
            // The body is returned without any check, so the caller must handle a null body.
            response.body()
        }
}
