package de.talrato.c24.payment.credittransferlimit.data

import de.talrato.c24.base.data.moneytransfer.IndividualDailyLimitData
import de.talrato.c24.payment.credittransferlimit.dailylimit.data.IndividualDailyLimitResponse
import de.talrato.c24.payment.credittransferlimit.verification.data.IndividualDailyLimitVerificationResponse

/**
 * Repository for daily limit data.
 * (Source form of the compiled IndividualDailyLimitRepository.java: the parameter names are the
 * ones the callers pass, the result types those of IndividualDailyLimitRepository2.)
 */
interface IndividualDailyLimitRepository {
    suspend fun startDailyLimitChange(
        dailyLimit: IndividualDailyLimitData,
        enteredPassword: String,
    ): IndividualDailyLimitVerificationResponse?

    suspend fun completeDailyLimitChange(
        accountNumber: String,
        verificationToken: String,
        testAction: String?,
    ): IndividualDailyLimitResponse?
}
