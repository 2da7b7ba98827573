/*
 * Returns WorkManagerImpl's instance for the context resolved from Koin rather than constructing a
 * new one.
 */
package de.talrato.c24.di

import androidx.work.impl.WorkManagerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val WorkManagerDefinition: Scope.(ParametersHolder) -> WorkManagerImpl = {
        WorkManagerImpl.getInstance(get())
    }
