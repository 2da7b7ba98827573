/*
 * Creates the HelpCenterSearchSource from two dependencies resolved out of the scope.
 * HelpCenterModule uses it as the definition of a singleton that is also bound to
 * SearchDataSource.
 */
package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.data.HelpCenterSearchSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HelpCenterRepositoryDefinition :
    (Scope, ParametersHolder) -> HelpCenterSearchSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HelpCenterSearchSource =
        HelpCenterSearchSource(
            scope.get(),
            scope.get()
        )
}
