/*
 * Declares the crash-reporting backend contract: initialising with a Context, logging messages and
 * exceptions at a CrashReportLevel, capturing exceptions and reading the session id.
 */
package de.talrato.c24.base.crashreporting;

import android.content.Context;

import de.talrato.c24.base.crashreporting.log.BreadcrumbFactory;

import kotlin.Metadata;

@Metadata
public interface CrashReportingService {

    String getSessionId();

    void initialize(Context context);

    void logException(Throwable th2, OptionalMessage optionalMessage, CrashReportLevel crashReportLevel);

    void logMessage(String str, CrashReportLevel crashReportLevel, BreadcrumbFactory breadcrumbFactory);

    void captureException(Throwable th2);
}
