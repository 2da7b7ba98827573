/*
 * Helpers for crash reports and free text. findFirstAppFrame walks a Sentry event's exceptions in
 * order, and each exception's stack frames in order, returning the first frame whose module lies
 * in the app's package but outside the crash-reporting helper. extractValue pulls a value that
 * follows a key in loosely formatted text, and falls back to the text's first word when the key is
 * absent. Neither method keeps state between calls.
 */
package de.talrato.c24.base.extensions;

import io.sentry.SentryEvent;
import io.sentry.protocol.SentryException;
import io.sentry.protocol.SentryStackFrame;
import io.sentry.protocol.SentryStackTrace;

import java.util.List;

import kotlin.text.StringsKt;

public abstract class SentryEventUtils {
    // Returns the first stack frame that belongs to the app itself, skipping the crash reporting helper
    public static final SentryStackFrame findFirstAppFrame(SentryEvent event) {
        List<SentryException> exceptions = event.getExceptions();
        // A null exception list, a null exception, a null stacktrace, a null frame list or a null
        // module each just skips that level. When nothing matches, the result is null.
        if (exceptions != null) {
            for (SentryException exception : exceptions) {
                if (exception != null) {
                    SentryStackTrace stacktrace = exception.getStacktrace();
                    if (stacktrace != null) {
                        List<SentryStackFrame> frames = stacktrace.getFrames();
                        if (frames != null) {
                            for (SentryStackFrame frame : frames) {
                                String module = frame.getModule();
                                // Both prefix tests are case-sensitive; the second excludes frames
                                // from CrashUtils itself, including any class whose name starts
                                // with it.
                                if (module != null && StringsKt.startsWith(module, "de.talrato.", false)
                                        && !StringsKt.startsWith(module, "de.talrato.c24.base.crashreporting.CrashUtils", false)) {
                                    return frame;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    // Returns the word following "key:" in the text, or else the first word of the text
    public static final String extractValue(String key, String text) {
        String result = null;
        if (text != null) {
            kotlin.text.MatchResult match = new kotlin.text.Regex(key + ":*\\s*(\\w*)").find(text, 0);
            if (match != null) {
                // Group 1 may be empty but is never null after a match. So "id- 5" yields "",
                // because the key matches and no word characters follow it, and the first-word
                // fallback is not used.
                result = (String) ((List) match.getGroupValues()).get(1);
            }
            if (result == null) {
                String trimmed = StringsKt.trim((CharSequence) text).toString();
                List parts = new kotlin.text.Regex("\\s+").split(trimmed, 0);
                // Text that is blank after trimming splits into one empty element, so the result
                // is "".
                result = !parts.isEmpty() ? (String) parts.get(0) : "";
            }
        }
        return result;
    }
}
