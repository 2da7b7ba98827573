/*
 * Registers the crash-reporting bindings and the account debug collector on the Koin module that
 * is passed in.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.CrashReportingService
import de.talrato.c24.base.util.AccountDebugInfoCollector
import org.koin.core.module.Module

/**
 * A single keeps one shared instance for each crash-reporting binding, while the factory builds a
 * new collector on every request.
 */
val CoreServicesModule: (Module) -> Unit = { module: Module ->
    // Crash handler
    module.single<CrashReportingService>(definition = MiddlewareClientFactory)

    module.single<CrashReporter>(definition = CrashReportingHandlerFactory)

    // Utils
    module.factory<AccountDebugInfoCollector>(definition = AccountUtilsFactory)
}
