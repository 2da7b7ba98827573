package de.talrato.c24.story.di

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.datasource.cache.d
import androidx.media3.datasource.cache.i
import androidx.media3.datasource.r
import androidx.media3.datasource.u
import androidx.media3.datasource.z
import java.io.File
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only one SimpleCache may use a given directory at a time, so this must stay a single instance.
 */
object MediaCacheDefinition : (Scope, ParametersHolder) -> i {
    override fun invoke(scope: Scope, parameters: ParametersHolder): i {
        val context: Context = scope.get()

        val dataSourceFactoryx: u = u()
        // This is 20,000,000 bytes in decimal megabytes, which is about 19.07 MiB.
        val cacheSize = 20_000_000L // = 20 MB
        val cache = SimpleCache(
            File(context.cacheDir, "vs_media_cache"),
            LeastRecentlyUsedCacheEvictor(cacheSize),
            StandaloneDatabaseProvider(context)
        )

        val cacheDataFactory = d().apply { this.a = cache }

        val dataSourceFactory = r(context, dataSourceFactoryx)
        val defaultDataSourceFactory = z()
        return i().apply {
            this.a = cache
            this.c = cacheDataFactory
            this.e = false
            this.b = defaultDataSourceFactory
            this.f = dataSourceFactory
            // If reading from the cache fails, the request bypasses the cache instead of failing.
            this.g = CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR
        }
    }
}
