/*
 * Builds the data source factory for story playback: cache hits come from disk, misses come from
 * the network, and fetched data is written back to the cache.
 */
package de.talrato.c24.story.di

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.FileDataSource
import java.io.File
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MediaCacheDefinition : (Scope, ParametersHolder) -> CacheDataSource.Factory {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CacheDataSource.Factory {
        val context: Context = scope.get()

        val dataSourceFactoryx: DefaultHttpDataSource.Factory = DefaultHttpDataSource.Factory()
        // Bytes; the least-recently-used evictor drops old entries once the cache passes this
        // size.
        val cacheSize = 20_000_000L // = 20 MB
        // Only one SimpleCache may hold a folder at a time, so this runs once as a Koin single.
        val cache = SimpleCache(
            File(context.cacheDir, "vs_media_cache"),
            LeastRecentlyUsedCacheEvictor(cacheSize),
            StandaloneDatabaseProvider(context)
        )

        val cacheDataFactory = CacheDataSink.Factory().apply { setCache(cache) }

        val dataSourceFactory = DefaultDataSource.Factory(context, dataSourceFactoryx)
        // Reads cached spans straight from their files on disk.
        val defaultDataSourceFactory = FileDataSource.Factory()
        return CacheDataSource.Factory().apply {
            setCache(cache)
            setCacheWriteDataSinkFactory(cacheDataFactory)
            setCacheReadDataSourceFactory(defaultDataSourceFactory)
            setUpstreamDataSourceFactory(dataSourceFactory)
            // If reading the cache fails, the request continues from the upstream source instead.
            setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }
    }
}
