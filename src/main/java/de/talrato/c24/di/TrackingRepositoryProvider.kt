/*
 * Ignores both the scope and the parameters, and returns a new TrackingRepositoryConstants from
 * its no-argument constructor on each invocation.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.tracking.repository.TrackingRepositoryConstants
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TrackingRepositoryProvider : Function2<Scope, ParametersHolder, TrackingRepositoryConstants> = { _, _ -> TrackingRepositoryConstants() }
