/*
 * Supplies a new ErrorHandler on each call. It needs no scope dependencies or parameters.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.ErrorHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ErrorHandlerDefinition : (Scope, ParametersHolder) -> ErrorHandler {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ErrorHandler()
}
