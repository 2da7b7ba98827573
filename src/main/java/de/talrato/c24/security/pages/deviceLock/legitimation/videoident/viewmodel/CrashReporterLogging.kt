package de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel

import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter

/** Reports [message] as an error of the video ident flow. */
internal fun CrashReporter.logException(message: String) =
    logMessageWithLevel(message, CrashReportLevel.ERROR)
