/*
 * Builds the OkHttp Cache for Koin over a network_cache folder inside the app's cache directory,
 * capped at 10485760 bytes (10 × 1024 × 1024, 10 MiB), storing entries through a new
 * InMemoryFileSystem.
 */
package de.talrato.c24.security.di

import android.content.Context
import de.talrato.c24.security.network.InMemoryFileSystem
import java.io.File
import okhttp3.Cache
import okhttp3.internal.io.FileSystem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NetworkCacheFactory : Function2<Scope, ParametersHolder, Cache> {
    // The Cache constructor that takes a FileSystem is not public, so it is invoked reflectively.
    override fun invoke(p1: Scope, p2: ParametersHolder): Cache {
        val networkCacheFolder = File(p1.get<Context>().cacheDir, "network_cache")
        // Throws NoSuchMethodException if the OkHttp Cache class has no (File, long, FileSystem)
        // constructor.
        val initDiskCache = Cache::class.java.getDeclaredConstructor(File::class.java, java.lang.Long.TYPE,
                FileSystem::class.java)
        initDiskCache.isAccessible = true
        return initDiskCache.newInstance(networkCacheFolder, 10485760L, InMemoryFileSystem())
    }
}
