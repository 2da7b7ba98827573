/*
 * Static helpers that forward to a CrashReporter: two shortcuts with a fixed level, and a helper
 * that fills in the level and breadcrumb factory from a bit mask.
 */
package de.talrato.c24.base.crashreporting;

import de.talrato.c24.base.crashreporting.log.BreadcrumbFactory;
import de.talrato.c24.base.crashreporting.log.BreadcrumbLevel;

public abstract class CrashLogHelper {
    /**
     * Both wrappers log at CrashReportLevel.ERROR, forwarding the extra strings.
     */
    public static void logError(CrashReporter crashReporter, String str, String[] strArr) {
        crashReporter.logMessageWithLevel(str, CrashReportLevel.ERROR, strArr);
    }

    public static void logThrowableError(CrashReporter crashReporter, Throwable th2, String[] strArr) {
        crashReporter.logThrowable(th2, CrashReportLevel.ERROR, strArr);
    }

    // Bits 2 and 4 of the mask select the default level and breadcrumb factory.
    public static void logWithDefaults(CrashReporter crashReporter, String str, CrashReportLevel crashReportLevel, BreadcrumbFactory breadcrumbFactory, int i) {
        // Example: mask 6 (2|4) replaces both arguments, giving INFO with BreadcrumbLevel.None;
        // mask 2 keeps the passed factory; mask 0 passes both arguments through unchanged.
        if ((i & 2) != 0) {
            crashReportLevel = CrashReportLevel.INFO;
        }
        if ((i & 4) != 0) {
            breadcrumbFactory = BreadcrumbLevel.None;
        }
        crashReporter.logEntry(str, crashReportLevel, breadcrumbFactory);
    }
}
