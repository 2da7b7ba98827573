/*
 * Room-backed DAO over the account_statements table. Single and batch inserts run insert callables
 * built on insertionAdapter, and the fallback variants run callables built on updateAdapter, which
 * rewrite rows that already share the same iban, date and year. Each of these goes through
 * CoroutinesRoom.execute on the shared database with the transaction flag set. insertAll wraps a
 * DaoDispatchFunction in withTransaction, and the delete and observe methods build their SQL
 * directly.
 */
package de.talrato.c24.account.pages.accountStatements.data.accountstatements;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.account.data.accountPlanChange.database.DaoDispatchFunction;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class AccountStatementDaoImpl extends AccountStatementDao {
    public final RoomDatabase database;
    /**
     * Read directly by InsertAccountStatementCallable and InsertAccountStatementsCallable.
     */
    public final AccountStatementInsertionAdapter insertionAdapter;
    /**
     * Read directly by DeleteAccountStatementCallable and DeleteAccountStatementsCallable.
     */
    public final AccountStatementUpdateAdapter updateAdapter;

    public AccountStatementDaoImpl(@NonNull RoomDatabase database) {
        this.database = database;
        insertionAdapter = new AccountStatementInsertionAdapter(this, database);
        new AccountStatementDeletionAdapter(this, database);
        updateAdapter = new AccountStatementUpdateAdapter(this, database);
    }

    @Override
    public final Object tryInsertOne(Object entity, Continuation continuation) {
        ProfileAccountStatementEntity statementEntity = (ProfileAccountStatementEntity) entity;
        InsertAccountStatementCallable callable = new InsertAccountStatementCallable(this, statementEntity);
        // Suspends until the callable finishes on Room's transaction executor; the result is the
        // new row id, or -1 when INSERT OR IGNORE skipped the row.
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Object tryInsertAll(List entities, Continuation continuation) {
        InsertAccountStatementsCallable callable = new InsertAccountStatementsCallable(this, entities);
        // Same path for a list; the result is one row id per entity, in input order.
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object entity, Continuation continuation) {
        ProfileAccountStatementEntity statementEntity = (ProfileAccountStatementEntity) entity;
        DeleteAccountStatementCallable callable = new DeleteAccountStatementCallable(this, statementEntity);
        // The update matches on iban, date and year, so only an existing row with that key has its
        // uri, fileName and flag rewritten; with no matching row nothing changes.
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Object fallbackInsertAll(List entities, Continuation continuation) {
        DeleteAccountStatementsCallable callable = new DeleteAccountStatementsCallable(this, entities);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Object insertAll(List entities, Continuation continuation) {
        // The list is copied into an ArrayList, so any List implementation is accepted.
        DaoDispatchFunction function = new DaoDispatchFunction(this, new ArrayList(entities), 11);
        // Runs the function inside one transaction, so the whole batch commits or rolls back
        // together.
        return RoomDatabaseKt.withTransaction(database, function, continuation);
    }

    @Override
    public final void deleteStatementsNotInDates(java.util.List<String> dates) {
        RoomDatabase database = this.database;
        // Compiles the statement with one placeholder per date inside "not in (...)".
        SupportSQLiteStatement statement = MobileNumberVerificationHelpers.compileSqlStatement(new ArrayList<>(dates),
                MobileNumberVerificationHelpers.beginSqlBuilder(database,
                "DELETE FROM account_statements where date not in ("), ")", database);
        // SQLite bind indexes start at 1, so dates ["a", "b"] go into slots 1 and 2; an empty list
        // binds nothing.
        int index = 1;
        for (String date : dates) {
            statement.bindString(index, date);
            index++;
        }
        // Runs synchronously on the caller's thread. The SQL has no iban condition, so rows of
        // every IBAN are compared against the dates. If the delete throws, endTransaction runs
        // without the success mark and the change rolls back.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final LiveData observeStatementsByIban(String iban) {
        // Acquires a pooled query sized for one argument.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM account_statements where iban=?", 1);
        query.bindString(1, iban);
        // Room re-runs AccountStatementsQuery whenever account_statements is invalidated, reusing
        // the same bound query each time.
        return database.getInvalidationTracker().createLiveData(new String[]{"account_statements"}, new AccountStatementsQuery(this, query));
    }
}
