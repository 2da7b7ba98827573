/*
 * Creates a TrackingRepositoryHolder with no arguments, so each call gives a new holder that
 * depends on nothing from the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.tracking.repository.TrackingRepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TrackingRepositoryImplDefinition : Function2<Scope, ParametersHolder, TrackingRepositoryHolder> {
    override fun invoke(it: Scope, params: ParametersHolder) = TrackingRepositoryHolder()
}
