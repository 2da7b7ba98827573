package de.talrato.c24.documentcenter.database;

import androidx.compose.runtime.internal.t;
import androidx.room.Q1;
import androidx.room.RoomDatabase;
import androidx.room.b0;

import de.talrato.c24.documentcenter.data.DocumentDao;

import kotlin.B;

@B
@Q1
@b0
@t
public abstract class DocumentCenterDatabase extends RoomDatabase {
  /**
   * The only DAO. The implementation hands out one shared instance.
   */
  public abstract DocumentDao documentDao();
}
