/*
 * Room update adapter that rewrites all seven columns of the transaction_template row matching an
 * entity's uuid. bind fills eight placeholders: the seven new values in column order, then the
 * uuid again for the WHERE clause.
 */
package de.talrato.c24.payment.transactiontemplate.data;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateAdapter extends EntityDeletionOrUpdateAdapter<TransactionTemplateEntity> {
  public UpdateAdapter(final TransactionTemplateDaoImpl2 dao, RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // OR ABORT: a constraint violation stops this statement with an error and undoes only the
    // changes this statement made.
    return "UPDATE OR ABORT `transaction_template` SET `uuid` = ?,`recipient` = ?,`iban` = ?,`amount` = ?,`purpose` = ?,`bank_name` = ?,`image` = ? WHERE `uuid` = ?";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
                   @NonNull final TransactionTemplateEntity value) {
    // uuid, recipient and iban are bound without null checks, so all three must be present.
    statement.bindString(1, value.getUuid());
    statement.bindString(2, value.getRecipient());
    statement.bindString(3, value.getIban());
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
    // Position 8 is the WHERE key; since it equals position 1, this statement never changes the
    // uuid itself.
    statement.bindString(8, value.getUuid());
  }
}
