/*
 * Room data access for the current_account_plan table. Writes run as callables on Room's coroutine
 * executor inside a transaction, and each callable reaches back into this object for the database
 * and the adapter it needs. setSyncStatus instead runs synchronously on the caller's thread with a
 * shared delete statement. Reads use one SELECT that lists every column and keeps at most the
 * first row. That query is exposed three ways: a one-shot suspend query, a Flow and a LiveData,
 * and the last two rerun when Room marks current_account_plan as changed.
 */
package de.talrato.c24.base.data.account;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.account.data.accountPlanChange.database.DaoDispatchFunction;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class AccountPlanDaoImpl extends AccountDao {
   /**
    * Shared with the callables, which read it to open their own transactions.
    */
   public final RoomDatabase __db;
   /**
    * Used by InsertAccountPlanCallable and InsertAccountPlansCallable to write rows and return
    * their ids.
    */
   public final AccountPlanInsertAdapter insertAdapter;
   public final AccountPlanUpdateAdapter updateAdapter;
   /**
    * Compiled once and reused by setSyncStatus, so every acquire must be paired with a release.
    */
   public final AccountPlanDeleteExceptAdapter deleteExceptAdapter;
   public final DatabaseConverters converters = DatabaseConverters.INSTANCE;

   /**
    * Every adapter is built over the same database, so its statements compile against it and take
    * part in its transactions.
    */
   public AccountPlanDaoImpl(@androidx.annotation.NonNull RoomDatabase __db) {
      this.__db = __db;
      this.insertAdapter = new AccountPlanInsertAdapter(this, __db);
      new AccountPlanDeleteAdapter(this,  __db);
      this.updateAdapter = new AccountPlanUpdateAdapter(this, __db);
      new AccountPlanDeleteAllAdapter(this, __db);
      this.deleteExceptAdapter = new AccountPlanDeleteExceptAdapter(this, __db);
   }

   @Override
   public final Object tryInsertOne(Object accountPlan, Continuation $completion) {
      // The cast throws ClassCastException for anything that is not an AccountPlanEntity.
      AccountPlanEntity entity = (AccountPlanEntity) accountPlan;
      InsertAccountPlanCallable callable = new InsertAccountPlanCallable(this, entity);
      // true asks Room to run the callable as a transaction; the suspend result is the Long id
      // returned by InsertAccountPlanCallable.
      return CoroutinesRoom.execute(this.__db, true, callable, $completion);
   }

   @Override
   public final Object tryInsertAll(List accountPlans, Continuation $completion) {
      InsertAccountPlansCallable callable = new InsertAccountPlansCallable(this, accountPlans);
      // Resolves to the List<Long> of ids built by InsertAccountPlansCallable, one per plan.
      return CoroutinesRoom.execute(this.__db, true, callable, $completion);
   }

   @Override
   public final Object fallbackInsertOne(Object accountPlan, Continuation $completion) {
      AccountPlanEntity entity = (AccountPlanEntity) accountPlan;
      // The fallback path hands the entity to HandleAccountCallable instead of the insert adapter,
      // still with Room's transaction flag set.
      HandleAccountCallable callable = new HandleAccountCallable(this, entity);
      return CoroutinesRoom.execute(this.__db, true, callable, $completion);
   }

   @Override
   public final Object fallbackInsertAll(List accountPlans, Continuation $completion) {
      // Batch form of the fallback; the whole list goes to a single HandleAccountsCallable.
      HandleAccountsCallable callable = new HandleAccountsCallable(this, accountPlans);
      return CoroutinesRoom.execute(this.__db, true, callable, $completion);
   }

   /**
    * Unlike the try and fallback methods, this goes through RoomDatabaseKt.withTransaction with a DaoDispatchFunction
    * instead of CoroutinesRoom.execute.
    */
   @Override
   public final Object insertOne(Object accountPlan, Continuation $completion) {
      AccountPlanEntity accountPlanEntity = (AccountPlanEntity) accountPlan;
      DaoDispatchFunction callable = new DaoDispatchFunction(this, accountPlanEntity, 24);
      return RoomDatabaseKt.withTransaction(this.__db, callable, $completion);
   }

   // Deletes every stored plan except the one with the given id.
   @Override
   public final void setSyncStatus(int planKey) {
      // Room throws if this blocking method is called from within a suspending transaction.
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = this.deleteExceptAdapter.acquire();
      // Fills the single placeholder of NOT IN (?). With planKey 7, every row whose id is not 7 is
      // removed, and all rows go if none has id 7.
      statement.bindLong(1, (long)planKey);

      try {
         this.__db.beginTransaction();

         try {
            // Without setTransactionSuccessful, endTransaction rolls the delete back, so a failure
            // here leaves the table unchanged.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         // This outer finally returns the statement for reuse even if beginning or ending the
         // transaction throws.
         this.deleteExceptAdapter.release(statement);
      }

   }

   @Override
   public final Object refreshAccounts(Continuation $completion) {
      // Reads current_account_plan rather than an accounts table; LIMIT 1 returns at most one row,
      // and with no ORDER BY, SQLite picks which row that is.
      String _statement = "SELECT `current_account_plan`.`id` AS `id`, `current_account_plan`.`key` AS `key`, `current_account_plan`.`version` AS `version`, `current_account_plan`.`monthly_base_fee` AS `monthly_base_fee`, `current_account_plan`.`free_withdrawals_monthly` AS `free_withdrawals_monthly`, `current_account_plan`.`free_withdrawals_monthly_ewr` AS `free_withdrawals_monthly_ewr`, `current_account_plan`.`free_withdrawals_monthly_non_ewr` AS `free_withdrawals_monthly_non_ewr`, `current_account_plan`.`name` AS `name`, `current_account_plan`.`card_designs` AS `card_designs`, `current_account_plan`.`selling_propositions` AS `selling_propositions`, `current_account_plan`.`cashback` AS `cashback`, `current_account_plan`.`is_overdraft_requestable` AS `is_overdraft_requestable`, `current_account_plan`.`max_overdraft_requestable` AS `max_overdraft_requestable`, `current_account_plan`.`pocket_info` AS `pocket_info`, `current_account_plan`.`shareability_info` AS `shareability_info`, `current_account_plan`.`cash_voucher_pay_in` AS `cash_voucher_pay_in`, `current_account_plan`.`cash_voucher_pay_out` AS `cash_voucher_pay_out`, `current_account_plan`.`cash_pay_in_reisebank` AS `cash_pay_in_reisebank`, `current_account_plan`.`interests` AS `interests`, `current_account_plan`.`interest_benefit_campaign` AS `interest_benefit_campaign` from current_account_plan Limit 1";
      // Zero bind arguments, because the query has no placeholders.
      RoomSQLiteQuery _statement_1 = RoomSQLiteQuery.acquire(_statement, 0);
      CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
      AccountPlanLookupCallable _call = new AccountPlanLookupCallable(this, _statement_1);
      // false makes this a plain read with no transaction; the cancellation signal lets Room abort
      // the query if the calling coroutine is cancelled.
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, _call, $completion);
   }

   @Override
   public final Flow observeAccounts() {
      String _statement = "SELECT `current_account_plan`.`id` AS `id`, `current_account_plan`.`key` AS `key`, `current_account_plan`.`version` AS `version`, `current_account_plan`.`monthly_base_fee` AS `monthly_base_fee`, `current_account_plan`.`free_withdrawals_monthly` AS `free_withdrawals_monthly`, `current_account_plan`.`free_withdrawals_monthly_ewr` AS `free_withdrawals_monthly_ewr`, `current_account_plan`.`free_withdrawals_monthly_non_ewr` AS `free_withdrawals_monthly_non_ewr`, `current_account_plan`.`name` AS `name`, `current_account_plan`.`card_designs` AS `card_designs`, `current_account_plan`.`selling_propositions` AS `selling_propositions`, `current_account_plan`.`cashback` AS `cashback`, `current_account_plan`.`is_overdraft_requestable` AS `is_overdraft_requestable`, `current_account_plan`.`max_overdraft_requestable` AS `max_overdraft_requestable`, `current_account_plan`.`pocket_info` AS `pocket_info`, `current_account_plan`.`shareability_info` AS `shareability_info`, `current_account_plan`.`cash_voucher_pay_in` AS `cash_voucher_pay_in`, `current_account_plan`.`cash_voucher_pay_out` AS `cash_voucher_pay_out`, `current_account_plan`.`cash_pay_in_reisebank` AS `cash_pay_in_reisebank`, `current_account_plan`.`interests` AS `interests`, `current_account_plan`.`interest_benefit_campaign` AS `interest_benefit_campaign` from current_account_plan Limit 1";
      RoomSQLiteQuery _statement_1 = RoomSQLiteQuery.acquire(_statement, 0);
      // The table list tells Room which changes rerun the query, so collectors get a new value
      // after any write to current_account_plan.
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"current_account_plan"}, new AccountPlanLookupFinalizingCallable(this, _statement_1));
   }

   @Override
   public final LiveData getStatementCache() {
      // Same single-row query as observeAccounts, delivered as LiveData instead of a Flow.
      String _statement = "SELECT `current_account_plan`.`id` AS `id`, `current_account_plan`.`key` AS `key`, `current_account_plan`.`version` AS `version`, `current_account_plan`.`monthly_base_fee` AS `monthly_base_fee`, `current_account_plan`.`free_withdrawals_monthly` AS `free_withdrawals_monthly`, `current_account_plan`.`free_withdrawals_monthly_ewr` AS `free_withdrawals_monthly_ewr`, `current_account_plan`.`free_withdrawals_monthly_non_ewr` AS `free_withdrawals_monthly_non_ewr`, `current_account_plan`.`name` AS `name`, `current_account_plan`.`card_designs` AS `card_designs`, `current_account_plan`.`selling_propositions` AS `selling_propositions`, `current_account_plan`.`cashback` AS `cashback`, `current_account_plan`.`is_overdraft_requestable` AS `is_overdraft_requestable`, `current_account_plan`.`max_overdraft_requestable` AS `max_overdraft_requestable`, `current_account_plan`.`pocket_info` AS `pocket_info`, `current_account_plan`.`shareability_info` AS `shareability_info`, `current_account_plan`.`cash_voucher_pay_in` AS `cash_voucher_pay_in`, `current_account_plan`.`cash_voucher_pay_out` AS `cash_voucher_pay_out`, `current_account_plan`.`cash_pay_in_reisebank` AS `cash_pay_in_reisebank`, `current_account_plan`.`interests` AS `interests`, `current_account_plan`.`interest_benefit_campaign` AS `interest_benefit_campaign` from current_account_plan Limit 1";
      RoomSQLiteQuery _statement_1 = RoomSQLiteQuery.acquire(_statement, 0);
      String[] tableNames = new String[]{"current_account_plan"};
      // The invalidation tracker reruns the query while the LiveData is observed and
      // current_account_plan changes.
      return this.__db.getInvalidationTracker().createLiveData(tableNames, new AccountPlanLookupFinalizingCallable(this, _statement_1));
   }

}
