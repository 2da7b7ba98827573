/*
 * Room data-access code for the pocket_detail_transactions table, implementing the abstract
 * operations of TransactionDao. Methods that take a Continuation build a Callable helper holding
 * this DAO and hand it to CoroutinesRoom.execute with inTransaction set to true, or wrap a
 * DaoCallDispatcher in withTransaction. The blocking methods bind the account number or category
 * id at index 1 and list items from index 2, then run the statement between beginTransaction and
 * endTransaction. Reads join transaction_category with a left outer join, so rows without a
 * category come back with null category columns. The database, the converters and the prepared
 * statements are created once in the constructor and shared by every call after that.
 */
package de.talrato.c24.base.data.transaction;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.banking.customerbalance.DaoCallDispatcher;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.enums.SingleTransactionSubType;
import de.talrato.c24.base.enums.SingleTransactionType;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

public final class PocketDetailTransactionDao extends TransactionDao {
    /**
     * Every adapter and prepared statement in the constructor receives this same database, and
     * each method below runs its SQL against it.
     */
    public final RoomDatabase database;
    /**
     * Enum and icon-map conversions go through DatabaseConverters.INSTANCE and the static
     * parseMap. This field is only touched by getClass() calls, which act as null checks.
     */
    public final DatabaseConverters converters = DatabaseConverters.INSTANCE;
    /**
     * The date conversions use static ConverterUtils methods, so this instance is also only
     * reached through getClass() null checks.
     */
    public final ConverterUtils dateConverter = new ConverterUtils();
    public final PocketDetailInsertAdapter insertAdapter;
    public final PocketDetailTransactionUpdateAdapter updateAdapter;
    public final DeletePocketDetailTransactionsQuery deleteTransactionsQuery;
    public final UpdateTransactionCategoryQuery updateCategoryQuery;
    public final DeleteOldPocketTransactions deleteOldTransactionsQuery;
    /**
     * This is a shared prepared statement that is reused across calls. Each acquire must be paired
     * with a release, as deleteTransactionsBefore does.
     */
    public final DeleteLocalTransactionsBefore deleteLocalBeforeQuery;
    public final DeletePocketTransactionsByAccount clearStatement;

    /**
     * Every adapter and query object is built eagerly with this DAO and the database, so the
     * statements exist before any method runs.
     */
    public PocketDetailTransactionDao(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new PocketDetailInsertAdapter(this, roomDatabase);
        new PocketDetailDeleteAdapter(this, roomDatabase);
        this.updateAdapter = new PocketDetailTransactionUpdateAdapter(this, roomDatabase);
        this.deleteTransactionsQuery = new DeletePocketDetailTransactionsQuery(this, roomDatabase);
        this.updateCategoryQuery = new UpdateTransactionCategoryQuery(this, roomDatabase);
        this.deleteOldTransactionsQuery = new DeleteOldPocketTransactions(this, roomDatabase);
        this.deleteLocalBeforeQuery = new DeleteLocalTransactionsBefore(this, roomDatabase);
        this.clearStatement = new DeletePocketTransactionsByAccount(this, roomDatabase);
    }

    @Override
    public final Object tryInsertOne(Object obj, Continuation continuation) {
        PocketDetailTransactionEntity pocketDetailTransactionEntity = (PocketDetailTransactionEntity) obj;
        InsertPocketTransactionCallable insertPocketTransactionCallable = new InsertPocketTransactionCallable(this, pocketDetailTransactionEntity);
        return CoroutinesRoom.execute(this.database, true, insertPocketTransactionCallable, continuation);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        InsertTransactionsWithIdsCallable insertTransactionsWithIdsCallable = new InsertTransactionsWithIdsCallable(this, list);
        return CoroutinesRoom.execute(this.database, true, insertTransactionsWithIdsCallable, continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object obj, Continuation continuation) {
        PocketDetailTransactionEntity pocketDetailTransactionEntity = (PocketDetailTransactionEntity) obj;
        InsertTransactionCallable insertTransactionCallable = new InsertTransactionCallable(this, pocketDetailTransactionEntity);
        return CoroutinesRoom.execute(this.database, true, insertTransactionCallable, continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        InsertTransactionListCallable insertTransactionListCallable = new InsertTransactionListCallable(this, list);
        return CoroutinesRoom.execute(this.database, true, insertTransactionListCallable, continuation);
    }

    @Override
    public final Object insertOne(Object obj, Continuation continuation) {
        PocketDetailTransactionEntity pocketDetailTransactionEntity = (PocketDetailTransactionEntity) obj;
        DaoCallDispatcher daoCallDispatcher = new DaoCallDispatcher(this, pocketDetailTransactionEntity, 25);
        return RoomDatabaseKt.withTransaction(this.database, daoCallDispatcher, continuation);
    }

    @Override
    public final Object insertAll(List list, Continuation continuation) {
        DaoCallDispatcher daoCallDispatcher = new DaoCallDispatcher(this, list, 24);
        return RoomDatabaseKt.withTransaction(this.database, daoCallDispatcher, continuation);
    }

    @Override
    public final Object getAllTransactions(Continuation continuation) {
        DeleteAllCallable deleteAllCallable = new DeleteAllCallable(this);
        return CoroutinesRoom.execute(this.database, true, deleteAllCallable, continuation);
    }

    @Override
    public final Object findTransactionsByAccount(String accountNumber, Continuation continuation) {
        DeleteByStringCallable deleteByStringCallable = new DeleteByStringCallable(this, accountNumber);
        return CoroutinesRoom.execute(this.database, true, deleteByStringCallable, continuation);
    }

    @Override
    public final Object deleteTransactionsAtCount(int count, Continuation continuation) {
        DeleteOldTransactionsCallable callable = new DeleteOldTransactionsCallable(this, count);
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object deleteTransaction(List<String> ids, Continuation continuation) {
        DeleteTransactionsByIdsCallable callable = new DeleteTransactionsByIdsCallable(this, ids);
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object findTransactionsByIds(List list, Continuation continuation) {
        DeletePocketTransactionsCallable deletePocketTransactionsCallable = new DeletePocketTransactionsCallable(this, list);
        return CoroutinesRoom.execute(this.database, true, deletePocketTransactionsCallable, continuation);
    }

    @Override
    public final void deleteTransactionsForAccount(String accountNumber, List list) {
        RoomDatabase roomDatabase = this.database;
        StringBuilder builder = MobileNumberVerificationHelpers.beginSqlBuilder(roomDatabase, "DELETE FROM pocket_detail_transactions WHERE account_number = ? AND `instructed_id` IN (");
        SupportSQLiteStatement statement = MobileNumberVerificationHelpers.compileSqlStatement((ArrayList) list, builder, ") AND source == 'Local'", roomDatabase);
        statement.bindString(1, accountNumber);
        // Index 1 holds the account number, so list items start at 2. For example, with [a, b], a
        // is bound at 2 and b at 3.
        int index = 2;
        for (String instructedId : (ArrayList<String>) list) {
            statement.bindString(index, instructedId);
            index++;
        }
        // The explicit transaction makes the multi-row delete atomic. If executeUpdateDelete
        // throws, setTransactionSuccessful is never reached and endTransaction rolls the delete
        // back.
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void deleteTransactionsBefore(Date date) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = this.deleteLocalBeforeQuery;
        // acquire hands out the shared compiled statement. The outer finally releases it only
        // after endTransaction, and still releases it when binding or execution fails.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        this.dateConverter.getClass();
        Long timestamp = ConverterUtils.toTimestamp(date);
        // When the converter returns null, the placeholder is bound as SQL NULL instead of being
        // left unbound.
        if (timestamp == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, timestamp);
        }
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }

    @Override
    public final Object findTransactionByRowId(int rowId, Continuation continuation) {
        DeleteByIdCallable deleteByIdCallable = new DeleteByIdCallable(this, rowId);
        return CoroutinesRoom.execute(this.database, true, deleteByIdCallable, continuation);
    }

    @Override
    public final void removeTransactionsByIds(String accountNumber, List list) {
        RoomDatabase roomDatabase = this.database;
        StringBuilder builder = MobileNumberVerificationHelpers.beginSqlBuilder(roomDatabase, "DELETE FROM pocket_detail_transactions WHERE account_number = ? AND `id` NOT IN (");
        SupportSQLiteStatement statement = MobileNumberVerificationHelpers.compileSqlStatement((ArrayList) list, builder, ") AND source == 'Remote'", roomDatabase);
        statement.bindString(1, accountNumber);
        int index = 2;
        for (String id : (ArrayList<String>) list) {
            statement.bindString(index, id);
            index++;
        }
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final LiveData selectTransactionsQuery(String accountNumber, List list) {
        StringBuilder builder = StringUtil.newStringBuilder().append("SELECT pocket_detail_transactions.*, transaction_category.main_category as main_category, transaction_category.sub_category as sub_category, transaction_category.icon_code as icon_code, transaction_category.icon_style as icon_style FROM pocket_detail_transactions left outer join transaction_category on pocket_detail_transactions.category_id = transaction_category.category_id WHERE account_number=? and internal_transaction_type in (");
        // There is one placeholder per type plus one for the account number. For example, two
        // types give the clause in (?,?) and a query with 3 arguments. An empty list gives in (),
        // which SQLite treats as an empty set, so the query returns no rows.
        int size = list.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(") ORDER BY sort_date DESC");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 1);
        query.bindString(1, accountNumber);
        int index = 2;
        for (TransactionType type : (List<TransactionType>) list) {
            this.converters.getClass();
            String typeName = DatabaseConverters.INSTANCE.fromTransactionType(type);
            // A type that the converter maps to null is bound as NULL. A NULL in an IN list never
            // compares equal, so it adds no rows to the result.
            if (typeName == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, typeName);
            }
            index++;
        }
        // The query is not released here, because LoadPocketTransactionsCallable keeps it. The
        // LiveData reruns it whenever pocket_detail_transactions or transaction_category is
        // invalidated, as long as the LiveData is being observed.
        return this.database.getInvalidationTracker()
                .createLiveData(new String[]{"pocket_detail_transactions", "transaction_category"}, new LoadPocketTransactionsCallable(this, query));
    }

    @Override
    public final ArrayList getTransactionIds(String accountNumber, List list) {
        ConverterUtils converterUtils = this.dateConverter;
        StringBuilder builder = StringUtil.newStringBuilder().append("SELECT pocket_detail_transactions.*, transaction_category.main_category as main_category, transaction_category.sub_category as sub_category, transaction_category.icon_code as icon_code, transaction_category.icon_style as icon_style FROM pocket_detail_transactions left outer join transaction_category on pocket_detail_transactions.category_id = transaction_category.category_id WHERE account_number=? and internal_transaction_type in (");
        int size = list.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(") ORDER BY sort_date DESC");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 1);
        query.bindString(1, accountNumber);
        Iterator it = list.iterator();
        int index = 2;
        DatabaseConverters databaseConverters;
        // hasNext is read and databaseConverters is assigned before the break, so the local is set
        // even for an empty list. The row loop below reuses it.
        while (true) {
            boolean hasNext = it.hasNext();
            databaseConverters = this.converters;
            if (!hasNext) {
                break;
            }
            Object next = it.next();
            databaseConverters.getClass();
            String typeName = DatabaseConverters.INSTANCE.fromTransactionType((TransactionType) next);
            if (typeName == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, typeName);
            }
            index++;
        }
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        ArrayList arrayList;
        try {
            // getColumnIndexOrThrow throws if a column is missing, so a schema that drops or
            // renames any of these columns fails here before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int instructedIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "instructed_id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int subtypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtype");
            int accountNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "account_number");
            int accountNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "account_name");
            int counterpartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "counterpart");
            int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int bookingDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_date");
            int sortDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort_date");
            int allowTransferIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allow_transfer");
            int internalTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "internal_transaction_type");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int mainCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "main_category");
            int subCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sub_category");
            int iconCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_code");
            int iconStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_style");
            // getCount only sets the initial capacity; rows are appended as the cursor moves
            // forward.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // These columns are read without an isNull check, unlike the optional columns
                // further down.
                String id = cursor.getString(idIndex);
                String key = cursor.getString(keyIndex);
                String instructedId = cursor.getString(instructedIdIndex);
                String typeValue = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                databaseConverters.getClass();
                SingleTransactionType singleTransactionType = DatabaseConverters.INSTANCE.toSingleTransactionType(typeValue);
                SingleTransactionSubType singleTransactionSubType = DatabaseConverters.INSTANCE.toSingleTransactionSubType(cursor.isNull(subtypeIndex) ? null : cursor.getString(subtypeIndex));
                String rowAccountNumber = cursor.getString(accountNumberIndex);
                String accountName = cursor.isNull(accountNameIndex) ? null : cursor.getString(accountNameIndex);
                String counterpart = cursor.isNull(counterpartIndex) ? null : cursor.getString(counterpartIndex);
                String amount = cursor.getString(amountIndex);
                Long bookingTimestamp = cursor.isNull(bookingDateIndex) ? null : Long.valueOf(cursor.getLong(bookingDateIndex));
                converterUtils.getClass();
                // Both dates are required. A NULL column, or a timestamp the converter turns into
                // null, stops the whole read with IllegalStateException, and no partial list is
                // returned.
                Date bookingDate = ConverterUtils.fromTimestamp(bookingTimestamp);
                if (bookingDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Date sortDate = ConverterUtils.fromTimestamp(cursor.isNull(sortDateIndex) ? null : Long.valueOf(cursor.getLong(sortDateIndex)));
                if (sortDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // allow_transfer has three states: NULL stays null, 0 becomes false and any other
                // int becomes true. For example, 2 gives true.
                Integer allowTransferValue = cursor.isNull(allowTransferIndex) ? null : Integer.valueOf(cursor.getInt(allowTransferIndex));
                Boolean allowTransfer;
                if (allowTransferValue == null) {
                    allowTransfer = null;
                } else {
                    allowTransfer = allowTransferValue.intValue() != 0;
                }
                // internal_transaction_type must convert to a non-null TransactionType; otherwise
                // the read fails in the same way as for a missing date.
                TransactionType parseTransactionType = DatabaseConverters.INSTANCE.toTransactionType(cursor.isNull(internalTypeIndex) ? null : cursor.getString(internalTypeIndex));
                if (parseTransactionType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.transaction.TransactionType', but it was NULL.");
                }
                // The text of the icon column is parsed into a Map by parseMap. A NULL column
                // passes null to it.
                Map parseMap = DatabaseConverters.parseMap(cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex));
                String categoryId;
                // The category id and the joined category columns stay null when the left join
                // finds no category row.
                if (cursor.isNull(categoryIdIndex)) {
                    categoryId = null;
                } else {
                    categoryId = cursor.getString(categoryIdIndex);
                }
                String mainCategory;
                if (cursor.isNull(mainCategoryIndex)) {
                    mainCategory = null;
                } else {
                    mainCategory = cursor.getString(mainCategoryIndex);
                }
                String subCategory;
                if (cursor.isNull(subCategoryIndex)) {
                    subCategory = null;
                } else {
                    subCategory = cursor.getString(subCategoryIndex);
                }
                String iconCode;
                if (cursor.isNull(iconCodeIndex)) {
                    iconCode = null;
                } else {
                    iconCode = cursor.getString(iconCodeIndex);
                }
                String iconStyle;
                if (cursor.isNull(iconStyleIndex)) {
                    iconStyle = null;
                } else {
                    iconStyle = cursor.getString(iconStyleIndex);
                }
                // Constructor slots that the query has no column for are filled with null.
                arrayList.add(new TransactionWithCategory(id, key, instructedId, singleTransactionType, singleTransactionSubType, amount, bookingDate, null, sortDate, accountName, rowAccountNumber, counterpart, parseTransactionType, allowTransfer, parseMap, categoryId, mainCategory, subCategory, iconCode, iconStyle, null, null, null));
            }
        } finally {
            // Closing the cursor and releasing the query both run after an exception too, so the
            // pooled query is always returned.
            cursor.close();
            query.release();
        }
        return arrayList;
    }

    @Override
    public final Object updateTransactionNote(String id, String value, Continuation continuation) {
        UpdateCategoryCallable updateCategoryCallable = new UpdateCategoryCallable(this, value, id);
        return CoroutinesRoom.execute(this.database, true, updateCategoryCallable, continuation);
    }

    @Override
    public final void markTransactionsSeen(String categoryId, List list) {
        RoomDatabase roomDatabase = this.database;
        StringBuilder builder = MobileNumberVerificationHelpers.beginSqlBuilder(roomDatabase, "UPDATE pocket_detail_transactions SET category_id = ? WHERE `id` IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(builder, size);
        // The second placeholder group uses list.size() again, so the key group has exactly as
        // many placeholders as the id group.
        builder.append(") OR `key` IN (");
        StringUtil.appendPlaceholders(builder, list.size());
        builder.append(")");
        String sql = builder.toString();
        SupportSQLiteStatement statement = roomDatabase.compileStatement(sql);
        statement.bindString(1, categoryId);
        int index = 2;
        for (String id : (List<String>) list) {
            statement.bindString(index, id);
            index++;
        }
        // the same values are bound a second time for the `key` IN (...) placeholders
        for (String key : (List<String>) list) {
            // size starts at n and serves as the running offset. For example, with [x, y] the
            // first loop bound x at 2 and y at 3, and this loop binds x at 4 and y at 5.
            statement.bindString(size + 2, key);
            size++;
        }
        // As with the deletes, the update is committed only if executeUpdateDelete returns
        // normally.
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
