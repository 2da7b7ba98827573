package de.talrato.c24.di

import de.talrato.c24.base.network.NetworkClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object NetworkClientDefinition2 : (Scope, ParametersHolder) -> NetworkClient {

    /**
     * The cache is resolved by type and the URL under the "middlewareUrl" qualifier; params is
     * unused.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = NetworkClient(scope.get(), scope.get(StringQualifier("middlewareUrl")))
}
