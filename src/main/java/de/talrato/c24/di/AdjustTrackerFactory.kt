/*
 * Builds an AdjustAttributionSaver for Koin from the AdjustTrackingStore resolved in the calling
 * scope, ignoring any caller parameters.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.AdjustTrackingStore
import de.talrato.c24.util.adjust.AdjustAttributionSaver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdjustTrackerFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder) = AdjustAttributionSaver(p1.get<AdjustTrackingStore>())
}
