/*
 * Builds IdNowSdkProvider with only a build-config provider resolved from the Koin scope; each
 * call creates a new instance and the parameters are unused.
 */
package de.talrato.c24.di

import de.talrato.c24.security.pages.passwordreset.videoident.utils.IdNowSdkProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VideoIdentUtilsFactory : (Scope, ParametersHolder) -> IdNowSdkProvider {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): IdNowSdkProvider {
        return IdNowSdkProvider(
            buildConfigProvider = scope.get()
        )
    }
}
