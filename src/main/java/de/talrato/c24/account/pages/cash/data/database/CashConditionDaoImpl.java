package de.talrato.c24.account.pages.cash.data.database;

import android.database.Cursor;

import androidx.annotation.P;
import androidx.room.B1;
import androidx.room.F1;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.Z;
import androidx.room.t1;

import de.talrato.c24.account.data.accountPlanChange.database.DaoDispatchFunction;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.X0;

/**
 * Room access to the cash_condition table. Every read here selects only the first row (LIMIT 1).
 */
public final class CashConditionDaoImpl extends CashVoucherDatabase {
    public final DatabaseConverters converters = new DatabaseConverters();
    public final RoomDatabase database;
    public final CashConditionInsertAdapter insertAdapter;
    public final CashConditionUpdateAdapter updateAdapter;

    public CashConditionDaoImpl(@P RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The adapters are built once here and reused through the dao fields by every callable of
        // this DAO.
        this.insertAdapter = new CashConditionInsertAdapter(this, roomDatabase);
        // the deletion adapter is created but not kept
        new CashConditionDeleteAdapter(this, roomDatabase);
        this.updateAdapter = new CashConditionUpdateAdapter(this, roomDatabase);
    }

    @Override
    public final Object tryInsertOne(Object obj, Continuation continuation) {
        CashConditionsEntity cashConditionsEntity = (CashConditionsEntity) obj;
        // InsertConditionCallable runs the insert inside a transaction and yields the new row id.
        return Z.c(this.database, new InsertConditionCallable(this, cashConditionsEntity), continuation);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        // The whole list goes in a single transaction, and the result is the list of ids.
        return Z.c(this.database, new InsertConditionsCallable(this, list), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object obj, Continuation continuation) {
        CashConditionsEntity cashConditionsEntity = (CashConditionsEntity) obj;
        return Z.c(this.database, new DeleteConditionCallable(this, cashConditionsEntity), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        return Z.c(this.database, new DeleteConditionsCallable(this, list), continuation);
    }

    @Override
    public final Object insertOne(Object obj, Continuation continuation) {
        CashConditionsEntity cashConditionsEntity = (CashConditionsEntity) obj;
        DaoDispatchFunction daoDispatchFunction = new DaoDispatchFunction(this, cashConditionsEntity, 13);
        return t1.a(this.database, daoDispatchFunction, continuation);
    }

    @Override
    public final X0 observeVouchers() {
        // Observable read that names cash_condition as the table whose changes matter.
        // CashConditionQuery keeps the statement and releases it in finalize, not after each run.
        RoomSQLiteQuery query = B1.a(0, "Select `cash_condition`.`id` AS `id`, `cash_condition`.`pay_in` AS `pay_in`, `cash_condition`.`pay_out` AS `pay_out` FROM cash_condition LIMIT 1");
        return Z.a(this.database, new String[]{"cash_condition"}, new CashConditionQuery(this, query));
    }

    @Override
    public final CashConditionsEntity cashVoucherDao() {
        String payIn;
        // Same select as observeVouchers, but run once on the calling thread. The statement is
        // released in the finally below.
        RoomSQLiteQuery query = B1.a(0, "Select `cash_condition`.`id` AS `id`, `cash_condition`.`pay_in` AS `pay_in`, `cash_condition`.`pay_out` AS `pay_out` FROM cash_condition LIMIT 1");
        RoomDatabase roomDatabase = this.database;
        // This is a blocking read, and Room rejects it when called from inside a suspending
        // transaction.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = androidx.compose.ui.unit.A.U(roomDatabase, query, false);
        try {
            CashConditionsEntity cashConditionsEntity = null;
            // No row means the method returns null. Otherwise both JSON columns must parse, or an
            // IllegalStateException is thrown.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(0);
                if (cursor.isNull(1)) {
                    payIn = null;
                } else {
                    payIn = cursor.getString(1);
                }
                CashConditions parseCashConditions = DatabaseConverters.parseCashConditions(payIn);
                if (parseCashConditions != null) {
                    // pay_out is read only after pay_in has parsed, so a bad pay_in throws before
                    // column 2 is touched.
                    CashConditions parseCashConditions2 = DatabaseConverters.parseCashConditions(cursor.isNull(2) ? null : cursor.getString(2));
                    if (parseCashConditions2 != null) {
                        cashConditionsEntity = new CashConditionsEntity(id, parseCashConditions, parseCashConditions2);
                    } else {
                        throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.account.pages.cash.data.database.CashConditions', but it was NULL.");
                    }
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.account.pages.cash.data.database.CashConditions', but it was NULL.");
                }
            }
            return cashConditionsEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final F1 conditionsDao() {
        RoomSQLiteQuery query = B1.a(0, "Select `cash_condition`.`id` AS `id`, `cash_condition`.`pay_in` AS `pay_in`, `cash_condition`.`pay_out` AS `pay_out` FROM cash_condition LIMIT 1");
        // Same select, handed to ConditionsQueryCallable with cash_condition named as the table it
        // depends on.
        return this.database.getInvalidationTracker().b(new String[]{"cash_condition"}, new ConditionsQueryCallable(this, query));
    }
}
