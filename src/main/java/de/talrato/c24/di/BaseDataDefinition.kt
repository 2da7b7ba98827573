package de.talrato.c24.di

import de.talrato.c24.base.data.KoinContextHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/*
 * Base data
 */
val BaseDataDefinition: Scope.(ParametersHolder) -> KoinContextHolder = {
    KoinContextHolder(
        context = get()
    )
}
