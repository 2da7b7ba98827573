/*
 * Mutable holder for one crash report's message, timestamp and extras, with the extras kept in
 * insertion order.
 */
package de.talrato.c24.base.crashreporting;

import java.util.Date;
import java.util.LinkedHashMap;

public final class CrashReportData {
    public String message;
    public Date timestamp;
    public final LinkedHashMap<String, String> extras = new LinkedHashMap<>();
}
