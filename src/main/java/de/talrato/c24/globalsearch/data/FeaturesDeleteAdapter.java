/*
 * Deletes a global_search_features row matched only by the entity's id; the entity's other fields
 * are never read.
 */
package de.talrato.c24.globalsearch.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FeaturesDeleteAdapter extends EntityDeletionOrUpdateAdapter<GlobalSearchFeaturesEntity> {
  public FeaturesDeleteAdapter(GlobalSearchDao dao, RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `global_search_features` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, GlobalSearchFeaturesEntity entity) {
    // The one placeholder is index 1, so an entity with id 7 deletes the row whose id is 7, and an
    // id with no row deletes nothing.
    statement.bindLong(1, entity.id);
  }
}
