/*
 * Builds a SentryCrashReporter for Koin from seven scope lookups, two of which are chosen by a
 * string qualifier rather than by type alone.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.util.SentryCrashReporter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

public object MiddlewareClientFactory :
    Function2<Scope, ParametersHolder, SentryCrashReporter> {
    override fun invoke(scope: Scope, params: ParametersHolder): SentryCrashReporter =
        SentryCrashReporter(
            enabled = scope.get(qualifier = StringQualifier("is_crash_reporting_enabled")),
            prefUtils = scope.get(),
            sandboxRepository = scope.get(),
            trackSentryExtraDataUseCase = scope.get(),
            middlewareUrl = scope.get(qualifier = StringQualifier("middlewareUrl")),
            buildConfigProvider = scope.get(),
            appState = scope.get()
        )
}
