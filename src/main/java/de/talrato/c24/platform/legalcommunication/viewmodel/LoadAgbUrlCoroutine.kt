/*
 * Opens documentUrl in the web view when it is set; a null URL is only reported to crash reporting
 * at INFO level.
 */
package de.talrato.c24.platform.legalcommunication.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel

suspend fun LegalCommunicationViewModel.loadAgbUrlCoroutine() {
    // Copying into a local lets the null check smart-cast it.
    val url = documentUrl
    if (url != null) {
        openWebView(url)
    } else {
        logToCrashReporting(
            message = "LegalCommunicationViewModel. AGB Document URL is null",
            crashReportLevel = CrashReportLevel.INFO,
        )
    }
}
