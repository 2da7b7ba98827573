/*
 * Koin definition that builds a VibratorProvider from the single dependency the scope resolves for
 * its constructor, and ignores the passed parameters.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.utils.VibratorProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ApplicationHelperFactory : Function2<Scope, ParametersHolder, VibratorProvider> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): VibratorProvider {
        return VibratorProvider(scope.get())
    }
}
