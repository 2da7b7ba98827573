package de.talrato.c24.documentcenter.di

import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteOpenHelper
import de.talrato.c24.documentcenter.database.DocumentCenterDatabase
import de.talrato.c24.documentcenter.database.migrations.DocumentsTableMigration
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Database provider of [DocumentCenterDatabase] for koin single provider
 */
internal val DocumentCenterDatabaseProvider: Scope.(ParametersHolder) -> DocumentCenterDatabase = {
    val database = Room.databaseBuilder(
        androidContext(),
        DocumentCenterDatabase::class.java,
        "document_center_database"
    ).openHelperFactory(get<SupportSQLiteOpenHelper.Factory>())
        .addMigrations(DocumentsTableMigration())
        .build()

    database
}
