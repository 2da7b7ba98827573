/*
 * Provides a Koin definition that builds an AdjustTrackingStore2 around the PreferenceStore
 * registered in the calling scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.AdjustTrackingStore2
import de.talrato.c24.base.util.PreferenceStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin single definition that creates an [AdjustTrackingStore2]. */
object AdjustTrackingStoreFactory : (Scope, ParametersHolder) -> AdjustTrackingStore2 {
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): AdjustTrackingStore2 {
        // Koin's get throws if no PreferenceStore is registered.
        return AdjustTrackingStore2(scope.get<PreferenceStore>())
    }
}
