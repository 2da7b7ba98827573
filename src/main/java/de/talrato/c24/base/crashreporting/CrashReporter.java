package de.talrato.c24.base.crashreporting;

import android.content.Context;

import de.talrato.c24.base.crashreporting.log.BreadcrumbFactory;

import java.util.Collection;
import java.util.Set;

import kotlin.Metadata;

import retrofit2.Response;

/**
 * Main logging facade; CrashLogHelper supplies ERROR shortcuts and defaults for logEntry.
 */
@Metadata
public interface CrashReporter {
    void clear();

    String getSessionId();

    void initializeWithContext(Context context);

    void logEntry(String str, CrashReportLevel crashReportLevel, BreadcrumbFactory breadcrumbFactory);

    void logMessageWithLevel(String str, CrashReportLevel crashLevel, String... strArr);

    void logResponse(Response response, String str, CrashReportLevel crashLevel);

    void logThrowable(Throwable th2, CrashReportLevel crashLevel, String... strArr);

    void logWithTags(Throwable th2, CrashReportLevel crashLevel, Set set, String... strArr);

    void reportThrowable(Throwable th2);

    void setCustomKey(String str, Integer num);

    /**
     * Sends the report the user asked for (the Sentry-ID report of {@link #clear()}).
     */
    default void sendReport() {
        clear();
    }

    /**
     * The id under which reports of this session are filed (the session id).
     */
    default String sentryReportId() {
        return getSessionId();
    }

    /**
     * Crashes the app on purpose (from a hidden long press), so the crash reporting can be checked.
     */
    default void makeSampleCrash(androidx.fragment.app.Fragment fragment) {
        throw new RuntimeException("Sample crash from " + fragment.getClass().getSimpleName());
    }

    /**
     * Declares no members, so implementing it adds no behavior.
     */
    @Metadata
    public interface CrashMarker {
    }

    @Metadata
    public interface ErrorCollector {
        /**
         * Returns the errors this collector has gathered.
         */
        Collection getCollectedErrors();
    }
}
