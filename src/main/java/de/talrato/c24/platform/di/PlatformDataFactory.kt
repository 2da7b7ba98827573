/*
 * Koin definition that builds a HintsDataManager from a resource provider resolved in the scope.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.data.HintsDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlatformDataFactory : Function2<Scope, ParametersHolder, HintsDataManager> {

    /**
     * Parameters are ignored, so every instance is configured identically.
     */
    override fun invoke(scope: Scope, param: ParametersHolder): HintsDataManager {
        return HintsDataManager(
            resourceProvider = scope.get()
        )
    }
}
