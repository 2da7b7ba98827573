/*
 * Builds a RatingPromptPolicy, with Koin inferring both dependency types from the prefsUtil and
 * timeSynchronizer parameters.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.rating.RatingPromptPolicy
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val RatingDefinition: Scope.(ParametersHolder) -> RatingPromptPolicy = {
    RatingPromptPolicy(
        prefsUtil = get(),
        timeSynchronizer = get()
    )
}
