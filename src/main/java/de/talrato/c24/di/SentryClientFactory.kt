/*
 * Koin definition that returns an ErrorReporter over a new SentryHelper on each call, using
 * neither the scope nor the parameters.
 */
package de.talrato.c24.di

import de.talrato.c24.base.sentry.ErrorReporter
import de.talrato.c24.base.sentry.SentryHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SentryClientFactory : (Scope, ParametersHolder) -> ErrorReporter {
    override fun invoke(scope: Scope, params: ParametersHolder): ErrorReporter {
        val sentryHelper = SentryHelper()
        return ErrorReporter(sentryHelper)
    }
}
