/*
 * Connects the provisioning library's registered-tokens listener to a suspended coroutine. On
 * success it resumes the coroutine with the token list. On failure it logs a warning with the
 * error details and resumes with null.
 */
package de.talrato.c24.payment.cardsettings.useCases

import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.sybetra.mpp.GooglePayRegisteredTokensListener
import com.sybetra.mpp.MppError
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.logMessage
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class RegisteredTokensCallback(
    private val context: CrashContext,
    private val continuation: CancellableContinuation<List<TokenInfo>?>
) :
    GooglePayRegisteredTokensListener {
    override fun onFailure(e: MppError) {
        context.crashUtils.logMessage(
            """GetGPayTokensByCardNumberUseCase failed:#${e.code}: ${e.name}, 
                                    |${e.message}
                                    |${e.googleApiErrorCode}
                                """.trimMargin(),
            CrashReportLevel.WARNING
        )
        // Resuming with null rather than an exception lets the awaiting caller treat a failed
        // lookup as having no tokens.
        continuation.resume(null)
    }

    override fun onSuccess(tokens: List<TokenInfo>) {
        continuation.resume(tokens)
    }
}
