/*
 * Builds a Sentry Breadcrumb from a message and a CrashReportLevel.
 */
package de.talrato.c24.base.crashreporting.log;

import io.sentry.Breadcrumb;

import de.talrato.c24.base.crashreporting.CrashReportLevel;

import kotlin.Metadata;

@Metadata
public interface BreadcrumbFactory {
    Breadcrumb createBreadcrumb(String str, CrashReportLevel crashReportLevel);
}
