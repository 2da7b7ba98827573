/*
 * Creates CoroutineDispatchersImpl with no dependencies, ignoring the Koin scope and any
 * parameters.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.CoroutineDispatchersImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val UtilSingletonDefinition3: Scope.(ParametersHolder) -> CoroutineDispatchersImpl = {
        CoroutineDispatchersImpl()
}
