/*
 * Declines a pending Google Pay activation for the given activity through the provisioning SDK. An
 * MppException from the SDK is logged as a warning and rethrown as ErrorWrapperException with
 * UNKNOWN_REASON, so callers see only that wrapper. Other exceptions pass through unchanged.
 */
package de.talrato.c24.payment.cardsettings.useCases

import android.app.Activity
import com.sybetra.mpp.MeaPushProvisioning
import com.sybetra.mpp.MppException
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.payment.exceptions.CardExceptionReason
import de.talrato.c24.payment.exceptions.ErrorWrapperException

class RejectGPayTokenizationUseCase(
    private val crashUtils: CrashReporter
) {

    fun rejectTokenization(pendingActivity: Activity) {
        try {
            MeaPushProvisioning.GooglePay.declineActivation(
                pendingActivity,
                MeaPushProvisioning.GooglePay.ActivationResult.DECLINE
            )
        } catch (error: MppException) {
            CrashLogHelper.logWithDefaults(
                crashReporter = crashUtils,
                message = """RejectGPayTokenizationProcessUseCase failed:#${error.mppError.code}: ${error.mppError.name}, 
                                    |${error.mppError.message}
                                    |${error.mppError.googleApiErrorCode}
                """.trimMargin(),
                level = CrashReportLevel.WARNING
            )
            // The MppException is not handed to the wrapper, so its code and message survive only
            // in the crash log.
            throw ErrorWrapperException(CardExceptionReason.UNKNOWN_REASON)
        }
    }
}
