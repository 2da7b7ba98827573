/*
 * Reads and writes rows of the contact_transaction table for the base ContactTransactionDao.
 * Suspending inserts hand small Callable objects to CoroutinesRoom.execute, and those callables
 * reach back into this dao's database and insert adapter; insertAll and replaceTransactions
 * instead wrap their work in RoomDatabaseKt.withTransaction. Blocking deletes and status updates
 * bind arguments by position into either a freshly compiled statement or a shared one, then run it
 * inside an explicit transaction. Reads turn cursor rows into ContactTransactionEntity objects,
 * converting status text, timestamps, the position string and the source through the same
 * converters the update adapter uses, or return Flows that re-query when the table changes.
 */
package de.talrato.c24.payment.contact.list.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.contact.data.ContactTransactionEntity;
import de.talrato.c24.base.data.contact.data.TransactionSource;
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus;
import de.talrato.c24.base.data.transaction.TransactionType2;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.jointAccounts.base.data.entity.DaoCallDispatcher;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

public final class ContactTransactionDao2 extends ContactTransactionDao {
    /**
     * The update adapter reaches these two converter fields through its dao reference, so its
     * writes use the same encodings this class reads back.
     */
    public final DatabaseConverters converters = DatabaseConverters.INSTANCE;
    public final ConverterUtils dateConverter = new ConverterUtils();
    public final RoomDatabase database;
    public final DeleteLocalStatement deleteLocalStatement;
    public final TransactionInsertAdapter insertAdapter;
    public final ContactTransactionUpdateAdapter updateAdapter;
    public final UpdateStatusStatement updateStatusStatement;

    /**
     * Every adapter and statement receives this dao and the database; the ones kept in fields are
     * reused across calls instead of being rebuilt.
     */
    public ContactTransactionDao2(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new TransactionInsertAdapter(this, roomDatabase);
        new TransactionDeleteAdapter(this, roomDatabase);
        this.updateAdapter = new ContactTransactionUpdateAdapter(this, roomDatabase);
        this.updateStatusStatement = new UpdateStatusStatement(this, roomDatabase);
        this.deleteLocalStatement = new DeleteLocalStatement(this, roomDatabase);
    }

    @Override
    public final Object tryInsertOne(Object obj, Continuation continuation) {
        // With the transaction flag set to true, Room runs the callable inside a transaction and
        // suspends the caller until it returns; InsertCallable opens its own inner transaction on
        // the same database.
        return CoroutinesRoom.execute(this.database, true, new InsertCallable(this, (ContactTransactionEntity) obj), continuation);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        // Returns the list result of InsertAllCallable, which inserts the whole list inside one
        // transaction.
        return CoroutinesRoom.execute(this.database, true, new InsertAllCallable(this, list), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object obj, Continuation continuation) {
        // The fallback inserts use other callables but the same transactional execute path as the
        // try variants above.
        return CoroutinesRoom.execute(this.database, true, new HandleTransactionCallable(this, (ContactTransactionEntity) obj), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new HandleTransactionsCallable(this, list), continuation);
    }

    @Override
    public final Object insertAll(List list, Continuation continuation) {
        // The dispatcher's work runs inside one withTransaction block, so its writes commit
        // together or are all rolled back.
        return RoomDatabaseKt.withTransaction(this.database, new DaoCallDispatcher(this, list, 5), continuation);
    }

    @Override
    public final void deleteExcludedTransactions(String iban, List instructedIds) {
        // The SQL is rebuilt and compiled on each call because the number of placeholders follows
        // the list size, so no shared statement fits.
        StringBuilder beginSqlBuilder = MobileNumberVerificationHelpers.beginSqlBuilder(this.database, "DELETE from contact_transaction WHERE iban == ? AND instructed_id IN (");
        // one placeholder per list entry
        StringUtil.appendPlaceholders(beginSqlBuilder, instructedIds.size());
        // Only rows whose source is 'Local' match; for instructedIds [a, b, c] the text ends in IN
        // (?,?,?) AND source == 'Local'.
        beginSqlBuilder.append(") AND source == 'Local'");
        SupportSQLiteStatement compileStatement = this.database.compileStatement(beginSqlBuilder.toString());
        if (iban == null) {
            compileStatement.bindNull(1);
        } else {
            compileStatement.bindString(1, iban);
        }
        // Index 1 is taken by the iban, so list values start at 2: three ids go to indices 2, 3
        // and 4.
        int i = 2;
        for (String bindString : (List<String>) instructedIds) {
            compileStatement.bindString(i, bindString);
            i++;
        }
        // The delete only persists when setTransactionSuccessful runs before endTransaction; if
        // executeUpdateDelete throws, endTransaction rolls it back.
        this.database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteExpiredTransactions(Date date) {
        // Room's check that this blocking call is not made from a suspending transaction context.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteLocalStatement.acquire();
        this.dateConverter.getClass();
        Long timestamp = ConverterUtils.toTimestamp(date);
        // A null date binds NULL, and date < NULL is never true in SQL, so no row is deleted.
        if (timestamp == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindLong(1, timestamp.longValue());
        }
        try {
            this.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // Releasing in the outer finally hands the shared statement back even when the delete
            // or the transaction throws.
            this.deleteLocalStatement.release(acquire);
        }
    }

    @Override
    public final void deleteTransactionsByIds(List ids) {
        StringBuilder beginSqlBuilder = MobileNumberVerificationHelpers.beginSqlBuilder(this.database, "DELETE from contact_transaction WHERE id in (");
        // Unlike the iban-scoped deletes, binding starts at index 1 because only the id list is
        // bound, and rows of any source match.
        StringUtil.appendPlaceholders(beginSqlBuilder, ids.size());
        beginSqlBuilder.append(")");
        SupportSQLiteStatement compileStatement = this.database.compileStatement(beginSqlBuilder.toString());
        int i = 1;
        for (String bindString : (List<String>) ids) {
            compileStatement.bindString(i, bindString);
            i++;
        }
        this.database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteTransactionsForUser(String iban, List idsToKeep) {
        // Deletes every 'Remote' row of the iban except the listed ids; for iban X and idsToKeep
        // [1, 2], a Remote row of X with id 3 goes, while id 1, other ibans and 'Local' rows stay.
        StringBuilder beginSqlBuilder = MobileNumberVerificationHelpers.beginSqlBuilder(this.database, "DELETE from contact_transaction WHERE iban == ? AND id NOT IN (");
        // SQLite accepts an empty list here and treats NOT IN () as true, so an empty idsToKeep
        // removes all 'Remote' rows of that iban.
        StringUtil.appendPlaceholders(beginSqlBuilder, idsToKeep.size());
        beginSqlBuilder.append(") AND source == 'Remote'");
        SupportSQLiteStatement compileStatement = this.database.compileStatement(beginSqlBuilder.toString());
        if (iban == null) {
            compileStatement.bindNull(1);
        } else {
            compileStatement.bindString(1, iban);
        }
        int i = 2;
        for (String bindString : (List<String>) idsToKeep) {
            compileStatement.bindString(i, bindString);
            i++;
        }
        this.database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final ArrayList getAllTransactions() {
        RoomSQLiteQuery.Companion.getClass();
        // Columns are listed explicitly so the cursor indices read below are fixed: 0 is id
        // through 12 is source.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `contact_transaction`.`id` AS `id`, `contact_transaction`.`iban` AS `iban`, `contact_transaction`.`instructed_id` AS `instructed_id`, `contact_transaction`.`user_phone_number` AS `user_phone_number`, `contact_transaction`.`from_phone_number` AS `from_phone_number`, `contact_transaction`.`amount` AS `amount`, `contact_transaction`.`status` AS `status`, `contact_transaction`.`purpose` AS `purpose`, `contact_transaction`.`date` AS `date`, `contact_transaction`.`expires_at` AS `expires_at`, `contact_transaction`.`name` AS `name`, `contact_transaction`.`position` AS `position`, `contact_transaction`.`source` AS `source` from contact_transaction ORDER BY date DESC", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        ArrayList arrayList;
        try {
            arrayList = new ArrayList(cursor.getCount());
            // column indices follow the order of the SELECT list
            while (cursor.moveToNext()) {
                // id, instructed_id and position are read without an isNull check, so those
                // columns are expected to hold a value in every row.
                String id = cursor.getString(0);
                String iban = cursor.isNull(1) ? null : cursor.getString(1);
                String instructedId = cursor.getString(2);
                String userPhoneNumber = cursor.isNull(3) ? null : cursor.getString(3);
                String fromPhoneNumber = cursor.isNull(4) ? null : cursor.getString(4);
                String amount = cursor.isNull(5) ? null : cursor.getString(5);
                String statusJson = cursor.isNull(6) ? null : cursor.getString(6);
                this.converters.getClass();
                ContactMoneyRequestStatus parseContactMoneyRequestStatus = DatabaseConverters.INSTANCE.toContactMoneyRequestStatus(statusJson);
                // A status that converts to null throws and aborts the whole read; the finally
                // block still closes the cursor and releases the query.
                if (parseContactMoneyRequestStatus == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus', but it was NULL.");
                }
                String purpose = cursor.isNull(7) ? null : cursor.getString(7);
                Long dateTimestamp = cursor.isNull(8) ? null : Long.valueOf(cursor.getLong(8));
                this.dateConverter.getClass();
                Date fromTimestamp = ConverterUtils.fromTimestamp(dateTimestamp);
                if (fromTimestamp == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // Unlike date above, a missing expires_at is allowed and stays null in the entity.
                Date date = ConverterUtils.fromTimestamp(cursor.isNull(9) ? null : Long.valueOf(cursor.getLong(9)));
                String name = cursor.isNull(10) ? null : cursor.getString(10);
                // An unrecognised position string throws IllegalArgumentException from
                // parseMessageType, ending the read.
                TransactionType2 parseMessageType = parseMessageType(cursor.getString(11));
                String sourceName = cursor.isNull(12) ? null : cursor.getString(12);
                TransactionSource parseContactEnum = DatabaseConverters.INSTANCE.toContactEnum(sourceName);
                // The source column is also required after conversion; a null result throws like
                // the status check.
                if (parseContactEnum == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.contact.data.TransactionSourceEnum', but it was NULL.");
                }
                arrayList.add(new ContactTransactionEntity(id, iban, instructedId, userPhoneNumber, fromPhoneNumber, amount, parseContactMoneyRequestStatus, purpose, fromTimestamp, date, name, parseMessageType, parseContactEnum));
            }
        } finally {
            cursor.close();
            // release returns the RoomSQLiteQuery to Room's shared pool, so it must not be touched
            // after this point.
            query.release();
        }
        return arrayList;
    }

    @Override
    public final Flow observeTransactionsByUser(String iban) {
        // The iban is bound once when the Flow is built; each later emission re-runs the callable
        // with this same query.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from contact_transaction WHERE iban = ? ORDER BY date DESC", 1);
        query.bindString(1, iban);
        NamedTransactionListQueryCallable namedTransactionListQueryCallable = new NamedTransactionListQueryCallable(this, query);
        // Room re-runs the callable whenever the contact_transaction table is reported as changed;
        // false means the query is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"contact_transaction"}, namedTransactionListQueryCallable);
    }

    @Override
    public final Flow observeAllTransactions() {
        RoomSQLiteQuery.Companion.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `contact_transaction`.`id` AS `id`, `contact_transaction`.`iban` AS `iban`, `contact_transaction`.`instructed_id` AS `instructed_id`, `contact_transaction`.`user_phone_number` AS `user_phone_number`, `contact_transaction`.`from_phone_number` AS `from_phone_number`, `contact_transaction`.`amount` AS `amount`, `contact_transaction`.`status` AS `status`, `contact_transaction`.`purpose` AS `purpose`, `contact_transaction`.`date` AS `date`, `contact_transaction`.`expires_at` AS `expires_at`, `contact_transaction`.`name` AS `name`, `contact_transaction`.`position` AS `position`, `contact_transaction`.`source` AS `source` from contact_transaction ORDER BY date DESC", 0);
        // Same column list and ordering as getAllTransactions, but delivered as a Flow that
        // re-queries on table changes.
        TransactionListQueryCallable transactionListQueryCallable = new TransactionListQueryCallable(this, query);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"contact_transaction"}, transactionListQueryCallable);
    }

    @Override
    public final Object replaceTransactions(List transactions, List idsToKeep, List syncedInstructedIds, String iban, Continuation continuation) {
        // runs the base implementation inside a database transaction
        Function1<Continuation, Object> block = continuation1 -> super.replaceTransactions(transactions, idsToKeep, syncedInstructedIds, iban, continuation1);
        // If any step of the base method throws, withTransaction rolls back all of its writes, so
        // the table is not left half-replaced.
        return RoomDatabaseKt.withTransaction(this.database, block, continuation);
    }

    @Override
    public final void updateStatus(String id, ContactMoneyRequestStatus contactMoneyRequestStatus) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.updateStatusStatement.acquire();
        this.converters.getClass();
        // The status is written as Gson JSON, the same encoding the update adapter uses for the
        // status column; a null status binds NULL.
        String json = contactMoneyRequestStatus != null ? GsonInstrumentation.toJson(new Gson(), contactMoneyRequestStatus) : null;
        if (json == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, json);
        }
        // Bind order follows SET status = ? WHERE id = ?; an id with no row updates nothing and
        // raises no error.
        acquire.bindString(2, id);
        try {
            this.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.updateStatusStatement.release(acquire);
        }
    }

    /**
     * Maps each position constant to its own name, the inverse of parseMessageType; the dao
     * argument is only null-checked, and a null constant fails in the switch with
     * NullPointerException.
     */
    public static String messageTypeToString(ContactTransactionDao2 contactTransactionDao2, TransactionType2 transactionType2) {
        contactTransactionDao2.getClass();
        switch (transactionType2) {
            case MoneyRequestLeft:
                return "MoneyRequestLeft";
            case MoneyRequestRight:
                return "MoneyRequestRight";
            case ContactMessageLeft:
                return "ContactMessageLeft";
            case ContactMessageRight:
                return "ContactMessageRight";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + transactionType2);
        }
    }

    /**
     * Matching is exact and case-sensitive: "MoneyRequestLeft" gives MoneyRequestLeft, while
     * "moneyrequestleft" throws IllegalArgumentException; a null string fails earlier with
     * NullPointerException.
     */
    public static TransactionType2 parseMessageType(String str) {
        str.getClass();
        switch (str) {
            case "ContactMessageLeft":
                return TransactionType2.ContactMessageLeft;
            case "MoneyRequestRight":
                return TransactionType2.MoneyRequestRight;
            case "ContactMessageRight":
                return TransactionType2.ContactMessageRight;
            case "MoneyRequestLeft":
                return TransactionType2.MoneyRequestLeft;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
        }
    }
}
