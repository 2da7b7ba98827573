/*
 * Room delete adapter that removes selling_propositions rows by their type column. bind turns the
 * entity's AccountPlanEnum into its stored name through DatabaseConverters.
 */
package de.talrato.c24.account.data.accountPlanChange.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.database.DatabaseConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SellingPropositionDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  public final SellingPropositionsDaoImpl dao;

  public SellingPropositionDeleteAdapter(SellingPropositionsDaoImpl sellingPropositionsDaoImpl, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.dao = sellingPropositionsDaoImpl;
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `selling_propositions` WHERE `type` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object obj) {
    // A null name is bound as SQL NULL. Because type = NULL is never true in SQL, such an entity
    // deletes no rows.
    String accountPlanEnumToName = DatabaseConverters.INSTANCE.fromAccountPlanEnum(((SellingPropositionsEntity) obj).type);
    if (accountPlanEnumToName == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, accountPlanEnumToName);
    }
  }
}
