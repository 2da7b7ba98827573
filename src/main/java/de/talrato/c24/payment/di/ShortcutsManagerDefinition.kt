/*
 * Provides Koin with a stateless recipe that builds a ShortcutsRegistrar from one scope-resolved
 * dependency.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.shortcuts.ShortcutsRegistrar
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShortcutsManagerDefinition : Function2<Scope, ParametersHolder, ShortcutsRegistrar> {
    override fun invoke(scope: Scope, params: ParametersHolder): ShortcutsRegistrar {
        return ShortcutsRegistrar(scope.get())
    }
}
