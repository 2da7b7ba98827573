/*
 * Creates the server status API through a Scope receiver lambda; if no Retrofit is registered
 * under that qualifier, the lookup fails rather than falling back to the unqualified one.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.maintenance.data.ServerStatusService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object ServerStatusServiceDefinition {
    // Uses the Retrofit instance registered under the "serverStatus" qualifier.
    val instance: Scope.(ParametersHolder) -> ServerStatusService = {
        get<Retrofit>(StringQualifier("serverStatus")).create(ServerStatusService::class.java)
    }
}
