/*
 * Room deletion adapter that removes a transaction_template row by uuid: createQuery supplies the
 * SQL, and bind fills its single placeholder from the entity.
 */
package de.talrato.c24.payment.transactiontemplate.data;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteAdapter extends EntityDeletionOrUpdateAdapter<TransactionTemplateEntity> {
  public DeleteAdapter(final TransactionTemplateDaoImpl2 dao, RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "DELETE FROM `transaction_template` WHERE `uuid` = ?";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
                   @NonNull final TransactionTemplateEntity value) {
    // Only the uuid is bound, so the entity's other fields do not affect which row is deleted.
    statement.bindString(1, value.getUuid());
  }
}
