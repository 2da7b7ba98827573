/*
 * Room adapter that inserts one auto_suggest row per entity, binding uuid, iban, recipient and
 * bank_name to placeholders 1 to 4.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AutoSuggestInsertAdapter extends EntityInsertionAdapter<AutoSuggestEntity> {
  public AutoSuggestInsertAdapter(AutoSuggestDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR IGNORE skips a row that breaks a constraint without failing the whole insert, and the
    // caller then gets -1 as that row's id.
    return "INSERT OR IGNORE INTO `auto_suggest` (`uuid`,`iban`,`recipient`,`bank_name`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, AutoSuggestEntity entity) {
    String uuid = entity.uuid;
    // uuid and bank_name may be null and are stored as SQL NULL; iban and recipient are bound
    // without a check.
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
      return;
    }
    statement.bindString(4, bankName);
  }
}
