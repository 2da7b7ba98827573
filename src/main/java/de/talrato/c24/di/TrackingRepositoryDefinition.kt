/*
 * Builds a DebugLogRepository from a scheduler provider and a logCat helper, with both resolved
 * from the Koin scope by their type.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.tracking.repository.DebugLogRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TrackingRepositoryDefinition : Function2<Scope, ParametersHolder, DebugLogRepository> {
    override fun invoke(it: Scope, params: ParametersHolder) = DebugLogRepository(
        schedulerProvider = it.get(),
        logCatHelper = it.get()
    )
}
