/*
 * Creates the Coil ImageLoader from the scope's Context and OkHttpClient, so image requests go
 * through that shared HTTP client.
 */
package de.talrato.c24.di

import android.content.Context
import coil.ImageLoader
import coil.request.CachePolicy
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CoilImageLoaderDefinition : (Scope, ParametersHolder) -> ImageLoader {
    override fun invoke(scope: Scope, params: ParametersHolder): ImageLoader {
        val context = scope.get<Context>()
        return ImageLoader.Builder(context).apply {
            val imageLoaderClient = scope.get<OkHttpClient>()
            okHttpClient(imageLoaderClient)

            // Disk caching is switched on and server cache headers are ignored, so fetched images
            // stay on disk regardless of the response's caching directives.
            diskCachePolicy(CachePolicy.ENABLED)
            respectCacheHeaders(false)
        }.build()
    }
}
