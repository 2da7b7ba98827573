package de.talrato.c24.payment.photocredittransfer.util

import android.content.Context
import de.talrato.c24.base.crashreporting.CrashReportLevel
import kotlinx.coroutines.coroutineScope

/**
 * This coroutine creates a GiniCapture instance for processing the photos.
 * Returns null if the initialization failed.
 */
suspend fun PhotoCreditTransferService.initializeGiniCoroutine(
    sessionToken: String,
    expirationDate: Int,
    context: Context
): Unit? = coroutineScope {
    // Any exception from session or capture setup is logged at ERROR level and turned into a null
    // result, so callers get null on failure and Unit on success.
    try {
        val giniAuthorizationProvider = createSession(expirationDate, sessionToken)

        initializeGiniCapture(context, giniAuthorizationProvider)
    } catch (e: Exception) {
        val errorMessage = "Exception with message ${e.message} occurred while initializeGini() was called"
        crashUtils.logMessageWithLevel(errorMessage, CrashReportLevel.ERROR)
        null
    }
}
