/*
 * Declares the Room database at schema version 3, whose only abstract accessor provides the
 * document DAO. DocumentCenterDatabase_Impl supplies the concrete implementation.
 */
package de.talrato.c24.documentcenter.database;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.TypeConverters;
import androidx.room.Database;
import androidx.room.RoomDatabase;

import de.talrato.c24.documentcenter.data.DocumentDao;

import kotlin.Metadata;

@Metadata
@TypeConverters
@Database(version = 3)
@StabilityInferred(parameters = 0)
public abstract class DocumentCenterDatabase extends RoomDatabase {
  public abstract DocumentDao documentDao();
}
