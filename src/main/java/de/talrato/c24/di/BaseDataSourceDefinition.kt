/*
 * Builds an AdjustTrackingStore2 whose only dependency, prefsUtil, is resolved from the Koin scope
 * by its type.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.AdjustTrackingStore2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BaseDataSourceDefinition : Function2<Scope, ParametersHolder, AdjustTrackingStore2> {
    override fun invoke(it: Scope, params: ParametersHolder) = AdjustTrackingStore2(prefsUtil = it.get())
}
