/*
 * Room adapter that deletes the auto_suggest row whose iban and recipient both equal the given
 * entity's. That pair identifies a row here, as in the update adapter's WHERE clause.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AutoSuggestDeleteAdapter extends EntityDeletionOrUpdateAdapter<AutoSuggestEntity> {
  public AutoSuggestDeleteAdapter(AutoSuggestDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `auto_suggest` WHERE `iban` = ? AND `recipient` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, AutoSuggestEntity entity) {
    String iban = entity.iban;
    // Both values are bound with no null branch, so the entity must carry a non-null iban and
    // recipient.
    statement.bindString(1, iban);
    String recipient = entity.getRecipient();
    statement.bindString(2, recipient);
  }
}
