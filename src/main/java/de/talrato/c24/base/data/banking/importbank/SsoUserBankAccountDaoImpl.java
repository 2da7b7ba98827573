/*
 * Reads and writes rows of the sso_user_bank_accounts table through Room for the abstract
 * SsoUserBankAccountDao. Single-entity and list writes are wrapped in helper callables that
 * CoroutinesRoom.execute runs inside a transaction. insertAll instead hands a copy of its list to
 * a DaoCallDispatcher inside RoomDatabaseKt.withTransaction, so everything that dispatcher does
 * shares one transaction. The delete methods and getAll run synchronously on the calling thread.
 * observeAll returns LiveData that Room's invalidation tracker refreshes when the table changes.
 */
package de.talrato.c24.base.data.banking.importbank;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.GraphicUrl;
import de.talrato.c24.base.data.banking.customerbalance.DaoCallDispatcher;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class SsoUserBankAccountDaoImpl
extends SsoUserBankAccountDao {
    /**
     * Holds the converters' shared INSTANCE rather than a new object; getAll uses it to turn the
     * stored bank_ids text into a list.
     */
    public final DatabaseConverters __databaseConverters = DatabaseConverters.INSTANCE;
    public final RoomDatabase __db;
    public final DeleteAllSsoUserBankAccountsStatement __deleteAllSsoUserBankAccountsStatement;
    public final SsoUserBankAccountInsertAdapter __insertAdapterOfSsoUserBankAccountEntity;
    public final SsoUserBankAccountUpdateAdapter __updateAdapterOfSsoUserBankAccountEntity;
    /**
     * Instance owned by this DAO that getAll uses to parse the graphic_url column into a
     * GraphicUrl.
     */
    public final ConverterUtils converterUtils = new ConverterUtils();

    /**
     * Each adapter and statement object built here receives both this DAO and the database.
     */
    public SsoUserBankAccountDaoImpl(@NonNull RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfSsoUserBankAccountEntity = new SsoUserBankAccountInsertAdapter(this, roomDatabase);
        new SsoUserBankAccountDeleteAdapter(this, roomDatabase);
        this.__updateAdapterOfSsoUserBankAccountEntity = new SsoUserBankAccountUpdateAdapter(this, roomDatabase);
        new DeleteSsoUserBankAccountByIbanStatement(this, roomDatabase);
        this.__deleteAllSsoUserBankAccountsStatement = new DeleteAllSsoUserBankAccountsStatement(this, roomDatabase);
    }

    @Override
    public final Object tryInsertOne(Object entity, Continuation continuation) {
        SsoUserBankAccountEntity ssoUserBankAccountEntity = (SsoUserBankAccountEntity) entity;
        // The true flag makes Room run the callable inside a transaction. The returned Object is
        // either the coroutine result or the suspension marker, as with any suspending call.
        return CoroutinesRoom.execute(this.__db, true, new InsertSsoUserBankAccountCallable(this, ssoUserBankAccountEntity), continuation);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new InsertSsoUserBankAccountsCallable(this, list), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object entity, Continuation continuation) {
        SsoUserBankAccountEntity ssoUserBankAccountEntity = (SsoUserBankAccountEntity) entity;
        // Uses the same transactional execution as tryInsertOne, but with the fallback callable.
        // The cast expects an SsoUserBankAccountEntity and throws ClassCastException for anything
        // else.
        return CoroutinesRoom.execute(this.__db, true, new DeleteSsoUserBankAccountCallable(this, ssoUserBankAccountEntity), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new DeleteSsoUserBankAccountsCallable(this, list), continuation);
    }

    @Override
    public final Object insertAll(List list, Continuation continuation) {
        // The list is copied first, so later changes to the caller's list do not reach the work
        // done inside the transaction. withTransaction suspends until the dispatcher finishes,
        // then commits its work as one unit, or rolls it back if it throws.
        DaoCallDispatcher daoCallDispatcher = new DaoCallDispatcher(this, new ArrayList(list), 3);
        return RoomDatabaseKt.withTransaction(this.__db, daoCallDispatcher, continuation);
    }

    @Override
    public final void deleteAll() {
        // This is a blocking call: Room throws here if the thread is already inside a transaction
        // that Room is running for a coroutine through withTransaction.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__deleteAllSsoUserBankAccountsStatement.acquire();
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and the inner
        // endTransaction rolls the delete back. The outer finally returns the shared statement for
        // reuse either way.
        try {
            this.__db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            }
            finally {
                this.__db.endTransaction();
            }
        }
        finally {
            this.__deleteAllSsoUserBankAccountsStatement.release(statement);
        }
    }

    /** Deletes every account whose IBAN is not contained in the given list. */
    @Override
    public final void deleteAllExcept(List<String> ibans) {
        ArrayList arrayList = new ArrayList<>(ibans);
        RoomDatabase db = this.__db;
        // The copied list feeds the helpers that finish the IN clause and compile the statement,
        // and the loop below binds the same list, so the clause and the bound values come from one
        // snapshot.
        SupportSQLiteStatement statement = MobileNumberVerificationHelpers.compileSqlStatement(arrayList,
                MobileNumberVerificationHelpers.beginSqlBuilder(db,
                "DELETE FROM sso_user_bank_accounts WHERE iban NOT IN ("), ")", db);
        // SQLite parameters start at 1: for the list ["A", "B"], the loop binds "A" to index 1 and
        // "B" to index 2.
        int index = 1;
        for (String iban : (ArrayList<String>) arrayList) {
            statement.bindString(index, iban);
            index++;
        }
        // The delete commits only if executeUpdateDelete returns normally; an exception leaves the
        // transaction unmarked, and endTransaction rolls it back.
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        }
        finally {
            db.endTransaction();
        }
    }

    @Override
    public final ArrayList getAll() {
        // Columns are aliased and listed in a fixed order, so the loop reads them by position 0 to
        // 3 without looking up indices. The 0 means the query binds no parameters.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `sso_user_bank_accounts`.`iban` AS `iban`, `sso_user_bank_accounts`.`bank_ids` AS `bank_ids`, `sso_user_bank_accounts`.`graphic_url` AS `graphic_url`, `sso_user_bank_accounts`.`name` AS `name` FROM sso_user_bank_accounts",
                0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // iban is read without a null check. The other three columns may be NULL, and in
                // that case they reach the converters or the entity as null.
                String iban = cursor.getString(0);
                String bankIds = cursor.isNull(1) ? null : cursor.getString(1);
                List bankIdList = this.__databaseConverters.toStringList(bankIds);
                String graphicUrlValue = cursor.isNull(2) ? null : cursor.getString(2);
                GraphicUrl graphicUrl = this.converterUtils.jsonToGraphicUrl(graphicUrlValue);
                String name = cursor.isNull(3) ? null : cursor.getString(3);
                list.add(new SsoUserBankAccountEntity(iban, bankIdList, graphicUrl, name));
            }
        }
        finally {
            // The cursor and the pooled query are released even if a converter throws in the
            // middle of the loop.
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final LiveData observeAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `sso_user_bank_accounts`.`iban` AS `iban`, `sso_user_bank_accounts`.`bank_ids` AS `bank_ids`, `sso_user_bank_accounts`.`graphic_url` AS `graphic_url`, `sso_user_bank_accounts`.`name` AS `name` FROM sso_user_bank_accounts",
                0);
        // The query is handed to the callable and is not released here. The table name tells the
        // invalidation tracker which writes should re-run it.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"sso_user_bank_accounts"}, new QuerySsoUserBankAccountsCallable(this, query));
    }

}
