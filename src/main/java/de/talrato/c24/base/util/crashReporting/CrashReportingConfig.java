package de.talrato.c24.base.util.crashReporting;

import android.content.pm.PackageManager;

import io.sentry.protocol.Message;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CrashReportingConfig {
    public final List ignoredPackages;

    public CrashReportingConfig() {
        // Fixed list of ten package names, built once per instance. A new module name has to be
        // added here.
        this.ignoredPackages = CollectionsKt.listOf(new String[]{"de.talrato.c24.account", "de.talrato.c24.googlepay", "de.talrato.c24.insights", "de.talrato.c24.multistep", "de.talrato.c24.payment", "de.talrato.c24.platform", "de.talrato.c24.sca", "de.talrato.c24.security", "de.talrato.c24.signup", "de.talrato.c24.weblogin"});
    }

    /**
     * Whether an event must not be sent: always in sandbox mode, and on devices where one of the
     * ignored packages is installed. The message itself is not inspected.
     */
    public boolean shouldFilterEvent(PackageManager packageManager, Message message, boolean isSandbox) {
        if (isSandbox) {
            return true;
        }
        for (Object packageName : ignoredPackages) {
            try {
                packageManager.getPackageInfo((String) packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return false;
    }
}
