/*
 * Turns the provisioning SDK's push-card callbacks into the result of a suspended coroutine.
 * Success resumes it with true; failure logs a warning through the use case's crash reporter and
 * resumes it with false.
 */
package de.talrato.c24.payment.cardsettings.useCases

import com.sybetra.mpp.MppError
import com.sybetra.mpp.MppPaymentNetwork
import com.sybetra.mpp.MppPushCardToGooglePayListener
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReportLevel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PushCardListener(
    private val useCase: PushGooglePayCardUseCase,
    private val continuation: CancellableContinuation<Boolean>
) : MppPushCardToGooglePayListener {

    override fun onSuccess(id: String?, referenceId: String?, paymentNetwork: MppPaymentNetwork?) {
        continuation.resume(true)
    }

    override fun onFailure(error: MppError) {
        CrashLogHelper.logWithDefaults(
            crashReporter = useCase.crashUtils,
            message = """updateGooglePayButton failed:#${error.code}: ${error.name}, 
                                |${error.message}
                                |${error.googleApiErrorCode}
                                        """.trimMargin(),
            level = CrashReportLevel.WARNING
        )
        // Only one callback may fire per listener, because resuming the same continuation a second
        // time throws IllegalStateException.
        continuation.resume(false)
    }
}
