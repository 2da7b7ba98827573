/*
 * Creates a new DefaultNameOnCardProvider on every call. It takes nothing from the Koin scope and
 * ignores the parameters.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.nameOnCard.DefaultNameOnCardProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NameOnCardRepositoryProvider : Function2<Scope, ParametersHolder, DefaultNameOnCardProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultNameOnCardProvider {
        return DefaultNameOnCardProvider()
    }
}
