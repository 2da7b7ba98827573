/*
 * Creates a DefaultNotificationFactory with no constructor arguments, so neither the scope nor
 * params is read.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.DefaultNotificationFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UtilFactoryDefinition : Function2<Scope, ParametersHolder, DefaultNotificationFactory> {
    override fun invoke(it: Scope, params: ParametersHolder) = DefaultNotificationFactory()
}
