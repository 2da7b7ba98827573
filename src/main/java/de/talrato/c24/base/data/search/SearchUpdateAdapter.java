/*
 * Binds a SearchEntity to an UPDATE OR ABORT on searches that rewrites the term and date of the
 * row whose search_term equals the entity's.
 */
package de.talrato.c24.base.data.search;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;

public final class SearchUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public final SearchDao repository;

  public SearchUpdateAdapter(SearchDao repository, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.repository = repository;
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object item) {
    final SearchEntity searchEntity = (SearchEntity) item;
    statement.bindString(1, searchEntity.searchTerm);
    final ConverterUtils __converters = this.repository.converters;
    __converters.getClass();
    final Long timestamp = ConverterUtils.toTimestamp(searchEntity.date);
    if (timestamp == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, (long) timestamp);
    }
    // Parameter three is the WHERE key. Parameter one gets the same term, so the key column is
    // rewritten with its current value and only search_date really changes.
    statement.bindString(3, searchEntity.searchTerm);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `searches` SET `search_term` = ?,`search_date` = ? WHERE `search_term` = ?";
  }
}
