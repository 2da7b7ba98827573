/*
 * Creates the ContentService HTTP client from the scope's Retrofit instance, so its base URL,
 * converters and HTTP client are whatever that Retrofit was built with.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.content.ContentService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object ContentServiceFactory : Function2<Scope, ParametersHolder, ContentService> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ContentService {
        val retrofit = scope.get<Retrofit>()
        return retrofit.create(de.talrato.c24.base.data.content.ContentService::class.java)
    }
}
