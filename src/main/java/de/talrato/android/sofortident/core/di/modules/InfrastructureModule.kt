/*
 * Provides app-wide infrastructure singletons: the database manager, the coroutine dispatchers, a
 * global coroutine scope, JSON settings and SharedPreferences.
 */
package de.talrato.android.sofortident.core.di.modules

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import de.talrato.android.sofortident.core.shared.data.DispatcherManager
import de.talrato.android.sofortident.core.shared.utils.db.DatabaseManager

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json

@Module
class InfrastructureModule {

    @Singleton
    @Provides
    fun provideDatabaseManager(context: Context): DatabaseManager {
        // Passing applicationContext means the database singleton never holds an Activity context,
        // whatever Context the graph supplies.
        return DatabaseManager.getInstance(context.applicationContext)
    }

    @Singleton
    @Provides
    fun provideDispatcherManager(): DispatcherManager {
        return DispatcherManager(
            Main = Dispatchers.Main,
            IO = Dispatchers.IO,
            Default = Dispatchers.Default,
        )
    }

    @Singleton
    @Provides
    fun provideGlobalCoroutineScope(): CoroutineScope {
        return CoroutineScope(createEmptyScope())
    }

    @Singleton
    @Provides
    fun provideJson(): Json {
        return Json {
            // Decoding skips JSON fields that have no matching property. For example,
            // {"id":1,"extra":2} decodes into a class with only id instead of throwing.
            ignoreUnknownKeys = true
        }
    }

    @Singleton
    @Provides
    fun provideSharedPreference(context: Context): SharedPreferences {
        // MODE_PRIVATE restricts the file to this app. The repositories in CommonHelperModule
        // share this one instance.
        return context.getSharedPreferences("de.talrato.android.sofortident", Context.MODE_PRIVATE)
    }
}
