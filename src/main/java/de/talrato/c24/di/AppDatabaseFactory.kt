package de.talrato.c24.di

import androidx.room.Room
import de.talrato.c24.base.database.AppDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/**
 * Needs an open helper factory bound in Koin; on a version change without migrations Room drops
 * and recreates tables, losing stored rows. Main-thread reads are allowed: the eager cash
 * repository reads its conditions row in its init, on the thread that starts Koin.
 */
val databaseFactory: Definition<AppDatabase> = {

    Room
        .databaseBuilder(
            context = androidContext(),
            klass = AppDatabase::class.java,
            name = "app_database"
        )
        .openHelperFactory(get())
        .fallbackToDestructiveMigration()
        .allowMainThreadQueries()
        .build()
}
