/*
 * Room adapter that deletes the searches rows matching an entity's search_term.
 */
package de.talrato.c24.base.data.search;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SearchDeletionAdapter extends EntityDeletionOrUpdateAdapter {
  public SearchDeletionAdapter(SearchDao repository, RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object item) {
    // Only the term is bound, so the entity's date plays no part in which row is removed; a null
    // term makes bindString throw.
    statement.bindString(1, ((SearchEntity) item).searchTerm);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `searches` WHERE `search_term` = ?";
  }
}
