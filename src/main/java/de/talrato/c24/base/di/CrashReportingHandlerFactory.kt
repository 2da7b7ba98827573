/*
 * Creates a CrashReportingImpl for Koin from an inner crashReporting dependency and a build config
 * provider, both pulled from the calling scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.crashreporting.CrashReportingImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object CrashReportingHandlerFactory :
    Function2<Scope, ParametersHolder, CrashReportingImpl> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): CrashReportingImpl = CrashReportingImpl(
        crashReporting = scope.get(),
        buildConfigProvider = scope.get()
    )
}
