package de.talrato.c24.base.util.crashReporting;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CrashReportingConfig {
    public final List ignoredPackages;

    public CrashReportingConfig() {
        // Fixed list of ten package names, built once per instance. A new module name has to be
        // added here.
        this.ignoredPackages = CollectionsKt.listOf(new String[]{"de.talrato.c24.account", "de.talrato.c24.googlepay", "de.talrato.c24.insights", "de.talrato.c24.multistep", "de.talrato.c24.payment", "de.talrato.c24.platform", "de.talrato.c24.sca", "de.talrato.c24.security", "de.talrato.c24.signup", "de.talrato.c24.weblogin"});
    }
}
