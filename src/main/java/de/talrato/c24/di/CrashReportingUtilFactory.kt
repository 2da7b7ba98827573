/*
 * Koin definition that creates an IntentLauncher from two dependencies, each resolved from the
 * scope by its constructor parameter type.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.IntentLauncher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CrashReportingUtilFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder) = IntentLauncher(p1.get(), p1.get())
}
