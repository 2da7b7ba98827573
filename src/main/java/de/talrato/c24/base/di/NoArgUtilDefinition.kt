/*
 * Returns a new AppVersion under the VersionInfo2 type each time Koin invokes it, and builds it
 * without any dependencies from the scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.util.AppVersion
import de.talrato.c24.base.util.VersionInfo2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NoArgUtilDefinition : (Scope, ParametersHolder) -> VersionInfo2 {
    override fun invoke(scope: Scope, params: ParametersHolder): VersionInfo2 {
        return AppVersion()
    }
}
