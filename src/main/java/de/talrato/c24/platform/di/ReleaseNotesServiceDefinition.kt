/*
 * Scope-receiver definition that creates the release notes API from the scope's Retrofit instance;
 * the parameters holder is ignored.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.releasenotes.data.service.ReleaseNotesService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object ReleaseNotesServiceDefinition {
    val instance: Scope.(ParametersHolder) -> ReleaseNotesService = { _ ->
        get<Retrofit>().create(ReleaseNotesService::class.java)
    }
}
