/*
 * Builds a LogoutHandler for the Koin container: each call pulls a LogoutService, TokenHolder,
 * AnalysisTypeState and CoroutineDispatchers from the given scope and passes them positionally,
 * ignoring any parameters the caller supplied.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.LogoutHandler
import de.talrato.c24.base.data.login.LogoutService
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenHolder
import de.talrato.c24.base.util.analysis.AnalysisTypeState
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LogoutRepositoryDefinition : Lambda<LogoutHandler>(2), Function2<Scope, ParametersHolder, LogoutHandler> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): LogoutHandler {
        // The argument order must match the LogoutHandler constructor, and each lookup is cast to
        // a non-null type, so a null result throws.
        return LogoutHandler(
            scope.get<Any?>(LogoutService::class, null, null) as LogoutService,
            scope.get<Any?>(TokenHolder::class, null, null) as TokenHolder,
            scope.get<Any?>(AnalysisTypeState::class, null, null) as AnalysisTypeState,
            scope.get<Any?>(CoroutineDispatchers::class, null, null) as CoroutineDispatchers,
        )
    }

    companion object {
        @JvmField
        val instance = LogoutRepositoryDefinition()
    }
}
