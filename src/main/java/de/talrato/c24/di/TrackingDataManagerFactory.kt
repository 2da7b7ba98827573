/*
 * Gives Koin a newly constructed DebugLogListMapper on each invoke, needing nothing from the scope
 * or the parameters.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.tracking.datamanager.DebugLogListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TrackingDataManagerFactory : (Scope, ParametersHolder) -> DebugLogListMapper {

    override fun invoke(scope: Scope, params: ParametersHolder): DebugLogListMapper =
        DebugLogListMapper()
}
