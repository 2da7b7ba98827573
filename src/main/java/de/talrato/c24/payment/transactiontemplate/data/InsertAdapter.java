/*
 * Room insertion adapter for transaction_template: createQuery gives a seven-column INSERT OR
 * IGNORE, and bind maps one entity onto its placeholders in column order. With OR IGNORE, a row
 * that breaks a table constraint is skipped without raising an error.
 */
package de.talrato.c24.payment.transactiontemplate.data;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertAdapter extends EntityInsertionAdapter<TransactionTemplateEntity> {
  public InsertAdapter(final TransactionTemplateDaoImpl2 dao, RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "INSERT OR IGNORE INTO `transaction_template` (`uuid`,`recipient`,`iban`,`amount`,`purpose`,`bank_name`,`image`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
                   @NonNull final TransactionTemplateEntity value) {
    // uuid, recipient and iban are bound without a null check, so callers must supply all three.
    statement.bindString(1, value.getUuid());
    statement.bindString(2, value.getRecipient());
    statement.bindString(3, value.getIban());
    // The four optional fields bind SQL NULL when absent, and the image column takes the value of
    // getImageName.
    if (value.getAmount() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getAmount());
    }
    if (value.getPurpose() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.getPurpose());
    }
    if (value.getBankName() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value.getBankName());
    }
    if (value.getImageName() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.getImageName());
    }
  }
}
