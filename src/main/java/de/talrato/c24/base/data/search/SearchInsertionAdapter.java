/*
 * Binds a SearchEntity to an INSERT OR IGNORE into searches and converts its date to a timestamp
 * through ConverterUtils.
 */
package de.talrato.c24.base.data.search;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;

public final class SearchInsertionAdapter extends EntityInsertionAdapter {
  public final SearchDao repository;

  public SearchInsertionAdapter(SearchDao repository, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.repository = repository;
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object item) {
    final SearchEntity searchEntity = (SearchEntity) item;
    statement.bindString(1, searchEntity.searchTerm);
    final ConverterUtils __converters = this.repository.converters;
    // This throws NullPointerException if the DAO's converters field is null, before the static
    // conversion runs.
    __converters.getClass();
    final Long value = ConverterUtils.toTimestamp(searchEntity.date);
    // A date that the converter maps to null is stored as SQL NULL instead of a number.
    if (value == null) {
      statement.bindNull(2);
      return;
    }
    statement.bindLong(2, (long) value);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `searches` (`search_term`,`search_date`) VALUES (?,?)";
  }
}
