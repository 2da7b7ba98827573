/*
 * Builds a ReviewDialogController around the MatomoTracker resolved from the Koin scope by class
 * without a qualifier, and ignores the parameters.
 */
package de.talrato.c24.di

import de.talrato.c24.base.tracking.MatomoTracker
import de.talrato.c24.base.util.ReviewDialogController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TrackingUtilProvider : Function2<Scope, ParametersHolder, ReviewDialogController> = { scope, _ -> ReviewDialogController(scope.get<Any?>(MatomoTracker::class, null, null) as MatomoTracker) }
