package de.talrato.c24.documentcenter.di

import androidx.room.RoomDatabase
import de.talrato.c24.documentcenter.database.DocumentCenterDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The Koin factory that provides an instance of [RoomDatabase]
 */
internal val RoomDatabaseFactory: Scope.(ParametersHolder) -> RoomDatabase = {
    get<DocumentCenterDatabase>() as RoomDatabase
}
