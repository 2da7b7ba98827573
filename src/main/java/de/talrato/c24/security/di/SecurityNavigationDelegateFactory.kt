/*
 * Functional interface with the same shape as a Koin definition. Its shared Instance, written as a
 * SAM lambda, builds a SecurityNavigationDelegateImpl from one dependency resolved in the scope
 * and ignores the parameters.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.navigation.SecurityNavigationDelegateImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun interface SecurityNavigationDelegateFactory : Function2<Scope, ParametersHolder, SecurityNavigationDelegateImpl> {

    companion object {
        val Instance = SecurityNavigationDelegateFactory { scope: Scope, _: ParametersHolder ->
            SecurityNavigationDelegateImpl(scope.get())
        }
    }
}
