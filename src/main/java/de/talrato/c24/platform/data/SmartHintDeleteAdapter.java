/*
 * Room adapter that deletes the smart_hints row matching an entity's id. Only the id is bound, so
 * the entity's other fields play no part.
 */
package de.talrato.c24.platform.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.hints.SmartHintsEntity;

public final class SmartHintDeleteAdapter extends EntityDeletionOrUpdateAdapter<SmartHintsEntity> {
  /**
   * The DAO argument is not stored; only the Room database is passed to the superclass.
   */
  public SmartHintDeleteAdapter(SmartHintDaoImpl database, RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `smart_hints` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, SmartHintsEntity entity) {
    stmt.bindLong(1, entity.id);
  }
}
