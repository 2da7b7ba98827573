/*
 * Binds an entity into an update of global_search_features that rewrites every column of the row
 * with the same id, using the same JSON and date conversions as the insert adapter. OR ABORT
 * aborts the statement on a constraint violation, and an id with no stored row updates nothing.
 */
package de.talrato.c24.globalsearch.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.JsonUtils;

public final class FeaturesUpdateAdapter extends EntityDeletionOrUpdateAdapter<GlobalSearchFeaturesEntity> {
  public final GlobalSearchDao dao;

  public FeaturesUpdateAdapter(GlobalSearchDao dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `global_search_features` SET `id` = ?,`more` = ?,`profile` = ?,`updated_at` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, GlobalSearchFeaturesEntity entity) {
    statement.bindLong(1, entity.id);
    final String _tmp = entity.more != null ? JsonUtils.toJson(entity.more) : null;
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _tmp);
    }
    final String _tmp_1 = entity.profile != null ? JsonUtils.toJson(entity.profile) : null;
    if (_tmp_1 == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, _tmp_1);
    }
    final Long _tmp_4 = this.dao.dateConverter.toTimestamp(entity.updatedAt);
    if (_tmp_4 == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, _tmp_4);
    }
    // The fifth placeholder is the WHERE id and gets the same value as the first, so the row keeps
    // its id: for id 3, both slots get 3.
    statement.bindLong(5, entity.id);
  }
}
