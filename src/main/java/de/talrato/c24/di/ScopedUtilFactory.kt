/*
 * Ignores both the scope and the parameters, and constructs a new SnackbarPresenter on every
 * invocation.
 */
package de.talrato.c24.di

import de.talrato.c24.util.SnackbarPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopedUtilFactory : Function2<Scope, ParametersHolder, SnackbarPresenter> by {
    _: Scope, _: ParametersHolder -> SnackbarPresenter()
}
