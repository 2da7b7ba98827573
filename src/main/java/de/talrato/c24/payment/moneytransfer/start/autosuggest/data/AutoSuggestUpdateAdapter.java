/*
 * Room adapter that rewrites the auto_suggest row matching an entity's iban and recipient with all
 * four of the entity's column values.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AutoSuggestUpdateAdapter extends EntityDeletionOrUpdateAdapter<AutoSuggestEntity> {
  public AutoSuggestUpdateAdapter(AutoSuggestDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // Placeholders 1 to 4 are the new values and 5 to 6 select the row. Because both come from the
    // same entity, iban and recipient stay as they were. For example, (u1, X, Alice, null) sets
    // uuid to u1 and bank_name to NULL on row (X, Alice). OR ABORT stops the statement on a
    // constraint conflict.
    return "UPDATE OR ABORT `auto_suggest` SET `uuid` = ?,`iban` = ?,`recipient` = ?,`bank_name` = ? WHERE `iban` = ? AND `recipient` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, AutoSuggestEntity entity) {
    String uuid = entity.uuid;
    if(uuid == null) {
      statement.bindNull(1);
    }
    else {
      statement.bindString(1, uuid);
    }
    String iban = entity.iban;
    statement.bindString(2, iban);
    String recipient = entity.getRecipient();
    statement.bindString(3, recipient);
    String bankName = entity.bankName;
    if(bankName == null) {
      statement.bindNull(4);
    }
    else {
      statement.bindString(4, bankName);
    }
    statement.bindString(5, iban);
    statement.bindString(6, recipient);
  }
}
