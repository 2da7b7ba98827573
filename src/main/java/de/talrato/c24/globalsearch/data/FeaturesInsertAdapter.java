/*
 * Binds a GlobalSearchFeaturesEntity into an insert for global_search_features, turning the two
 * feature lists into JSON text and the update date into a number through the DAO's date converter.
 * OR IGNORE means that inserting an id that already exists leaves the stored row as it is and
 * raises no conflict.
 */
package de.talrato.c24.globalsearch.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.JsonUtils;

public final class FeaturesInsertAdapter extends EntityInsertionAdapter<GlobalSearchFeaturesEntity> {
  public final GlobalSearchDao dao;

  public FeaturesInsertAdapter(GlobalSearchDao dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "INSERT OR IGNORE INTO `global_search_features` (`id`,`more`,`profile`,`updated_at`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, GlobalSearchFeaturesEntity entity) {
    statement.bindLong(1, entity.id);
    // A null list is stored as SQL NULL, not as JSON text, and FeaturesQueryCallable reads that
    // NULL back as a null list.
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
  }
}
