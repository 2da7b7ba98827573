/*
 * Creates an AccessibilityChecker whose context is resolved from the Koin scope; this is a class,
 * so callers need an instance to use it.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.login.paired.AccessibilityChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PairedLoginViewModelFactory : Function2<Scope, ParametersHolder, AccessibilityChecker> {
    override fun invoke(it: Scope, params: ParametersHolder) = AccessibilityChecker(context = it.get())
}
