package de.talrato.c24.payment.cardsettings.useCases

import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter

class MeaOnActivityResultUseCase(
    private val crashUtils: CrashReporter
) {

    /**
     * Reports a failure of the MeaPushProvisioning result handling as an error entry.
     */
    fun logError(message: String) {
        CrashLogHelper.logWithDefaults(
            crashReporter = crashUtils,
            message = message,
            level = CrashReportLevel.ERROR
        )
    }
}
