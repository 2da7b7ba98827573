/*
 * Builds a NetworkClient from the scope's cache and the String bound under the "middlewareUrl"
 * qualifier, which must be registered under that exact name.
 */
package de.talrato.c24.di

import de.talrato.c24.base.network.NetworkClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

val NetworkClientDefinition: Scope.(ParametersHolder) -> NetworkClient = {
    NetworkClient(
        cache = get(),
        middlewareUrl = get(StringQualifier("middlewareUrl"))
    )
}
