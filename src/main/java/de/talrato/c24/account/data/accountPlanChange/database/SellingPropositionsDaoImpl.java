/*
 * Room implementation of the selling-propositions DAO, linking the selling_propositions table to
 * the insert and update adapters and the callables in this package. The tryInsert methods go
 * through SellingPropositionInsertAdapter (INSERT OR IGNORE), and the fallbackInsert methods go
 * through SellingPropositionUpdateAdapter; each runs on Room's transaction path. observeAll
 * streams the full table as a Flow, and deleteNotIn runs a blocking delete in its own transaction.
 */
package de.talrato.c24.account.data.accountPlanChange.database;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.account.data.AccountJsonParser;
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SellingPropositionsDaoImpl extends SellingPropositionsDao {
  // Read by the callables, which open their own transactions on it.
  public final RoomDatabase database;

  public final DatabaseConverters converters = DatabaseConverters.INSTANCE;

  public final AccountJsonParser accountJsonParser = AccountJsonParser.INSTANCE;

  // Used by the tryInsert callables; duplicate types are skipped, not replaced.
  public final SellingPropositionInsertAdapter insertionAdapter;

  // Used by the fallbackInsert callables to overwrite rows keyed by type.
  public final SellingPropositionUpdateAdapter updateAdapter;

  // Entities whose type has no stored row change nothing here, because the update matches rows
  // only by type.
  @Override
  public final Object fallbackInsertAll(List list, Continuation continuation) {
    return CoroutinesRoom.execute(this.database, true, new UpsertSellingPropositionsCallable(this, list), continuation);
  }

  @Override
  public final Object fallbackInsertOne(Object entity, Continuation continuation) {
    return CoroutinesRoom.execute(this.database, true, new UpsertSellingPropositionCallable(this, (SellingPropositionsEntity) entity), continuation);
  }

  // Re-runs the full-table select each time selling_propositions is invalidated. There is no row
  // filter, so every stored type is emitted.
  @Override
  public final Flow observeAll() {
    return CoroutinesRoom.createFlow(this.database, false, new String[]{"selling_propositions"}, new SellingPropositionsEntityQuery(this, RoomSQLiteQuery.acquire("SELECT `selling_propositions`.`type` AS `type`, `selling_propositions`.`slogan` AS `slogan`, `selling_propositions`.`monthly_fee` AS `monthly_fee`, `selling_propositions`.`header_background` AS `header_background`, `selling_propositions`.`highlight_color` AS `highlight_color`, `selling_propositions`.`icon_color` AS `icon_color`, `selling_propositions`.`sections` AS `sections` from selling_propositions", 0)));
  }

  // In the returned list of row IDs, entities skipped by INSERT OR IGNORE get -1.
  @Override
  public final Object tryInsertAll(List list, Continuation continuation) {
    return CoroutinesRoom.execute(this.database, true, new InsertSellingPropositionsCallable(this, list), continuation);
  }

  @Override
  public final Object tryInsertOne(Object entity, Continuation continuation) {
    return CoroutinesRoom.execute(this.database, true, new InsertSellingPropositionCallable(this, (SellingPropositionsEntity) entity), continuation);
  }

  // The list is copied into a new ArrayList before DaoDispatchFunction runs inside
  // withTransaction, so later changes to the caller's list do not reach it.
  @Override
  public final Object insertAll(List list, Continuation continuation) {
    return RoomDatabaseKt.withTransaction(this.database, new DaoDispatchFunction(this, new ArrayList(list), 1), continuation);
  }

  public SellingPropositionsDaoImpl(@NonNull RoomDatabase roomDatabase) {
    this.database = roomDatabase;
    this.insertionAdapter = new SellingPropositionInsertAdapter(this, roomDatabase);
    new SellingPropositionDeleteAdapter(this, roomDatabase);
    this.updateAdapter = new SellingPropositionUpdateAdapter(this, roomDatabase);
  }

  // Blocking delete of every row whose type is not among the given plans. For example, a list of
  // two plans binds their names as placeholders 1 and 2 and keeps only rows of those two types. If
  // any name converts to null, NOT IN yields NULL for every other row and nothing is deleted.
  @Override
  public final void deleteNotIn(ArrayList arrayList) {
    RoomDatabase roomDatabase = this.database;
    // The statement text comes from the MobileNumberVerificationHelpers builders, given the list,
    // the opening of the DELETE and the closing parenthesis. The loop below fills its placeholders
    // in list order.
    SupportSQLiteStatement compileSqlStatement = MobileNumberVerificationHelpers.compileSqlStatement(arrayList, MobileNumberVerificationHelpers.beginSqlBuilder(roomDatabase, "DELETE from selling_propositions WHERE TYPE NOT IN ("), ")", roomDatabase);
    // one placeholder per plan type, starting at index 1
    int i = 1;
    for (AccountPlanEnum accountPlanEnum : (ArrayList<AccountPlanEnum>) arrayList) {
      String accountPlanEnumToName = DatabaseConverters.INSTANCE.fromAccountPlanEnum(accountPlanEnum);
      if (accountPlanEnumToName == null) {
        compileSqlStatement.bindNull(i);
      } else {
        compileSqlStatement.bindString(i, accountPlanEnumToName);
      }
      i++;
    }
    // Binding happens before the transaction starts. The delete is committed only when
    // executeUpdateDelete returns without throwing.
    roomDatabase.beginTransaction();
    try {
      compileSqlStatement.executeUpdateDelete();
      roomDatabase.setTransactionSuccessful();
    } finally {
      roomDatabase.endTransaction();
    }
  }
}
