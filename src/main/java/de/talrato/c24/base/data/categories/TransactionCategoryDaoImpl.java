/*
 * Implements the category DAO over a Room database. Reads take a pooled RoomSQLiteQuery, run it on
 * the calling thread and map each cursor row to a TransactionCategoryEntity by hand, then close
 * the cursor and release the query in finally. Writes are wrapped in small Callables that use this
 * object's database and adapters. CoroutinesRoom runs those Callables inside a transaction and
 * resumes the caller with the result. The try pair goes through the INSERT OR IGNORE adapter and
 * the fallback pair through the update-by-id adapter, while observeCategories reruns its query
 * whenever Room reports TRANSACTION_CATEGORY as changed.
 */
package de.talrato.c24.base.data.categories;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.banking.customerbalance.DaoCallDispatcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class TransactionCategoryDaoImpl extends TransactionCategoryDao {
    /**
     * Every Callable in this package reads this field to begin and end its transaction, and each
     * adapter is built on it, so statements and transactions share one database.
     */
    public final RoomDatabase database;
    /**
     * Holds the INSERT OR IGNORE statement; tryInsertOne and tryInsertAll reach it through their
     * Callables.
     */
    public final TransactionCategoryInsertionAdapter insertionAdapter;
    /**
     * Holds the UPDATE-by-id statement; fallbackInsertOne and fallbackInsertAll reach it through
     * their Callables.
     */
    public final TransactionCategoryUpdateAdapter updateAdapter;

    /**
     * Each adapter receives this DAO and the database, but only the database is passed on to its
     * superclass.
     */
    public TransactionCategoryDaoImpl(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new TransactionCategoryInsertionAdapter(this, roomDatabase);
        // the deletion adapter is created but never kept
        new TransactionCategoryDeletionAdapter(this, roomDatabase);
        this.updateAdapter = new TransactionCategoryUpdateAdapter(this, roomDatabase);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object tryInsertOne(Object obj, Continuation continuation) {
        // The true flag makes Room run the Callable in a transaction. The result is the new row id
        // as a Long, or -1 when SQLite ignored the row.
        return CoroutinesRoom.execute(this.database, true, new TransactionCategoryInsertCallable(this, (TransactionCategoryEntity) obj), continuation);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object tryInsertAll(List list, Continuation continuation) {
        // Works like tryInsertOne for many items: all rows share one transaction, and the result
        // is a list of row ids in input order.
        return CoroutinesRoom.execute(this.database, true, new TransactionCategoryInsertListCallable(this, list), continuation);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object fallbackInsertOne(Object obj, Continuation continuation) {
        // Overwrites, through the update adapter, the row whose id matches the item with all of
        // the item's fields. If no row has that id nothing is written, and the coroutine resumes
        // with Unit either way.
        return CoroutinesRoom.execute(this.database, true, new TransactionCategoryDeleteCallable(this, (TransactionCategoryEntity) obj), continuation);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        // List form of fallbackInsertOne: every item is updated by id inside one transaction, and
        // an empty list commits without changes.
        return CoroutinesRoom.execute(this.database, true, new TransactionCategoryDeleteListCallable(this, list), continuation);
    }

    /**
     * Unlike the try and fallback methods, this one goes through RoomDatabaseKt.withTransaction,
     * so the whole DaoCallDispatcher run commits or rolls back as one suspending transaction.
     */
    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object insertAll(List list, Continuation continuation) {
        // The list is copied into an ArrayList, so any List implementation is accepted.
        return RoomDatabaseKt.withTransaction(this.database, new DaoCallDispatcher(this, new ArrayList(list), 10), continuation);
    }

    @Override // de.talrato.c24.base.data.categories.TransactionCategoryDao
    public final ArrayList getAllCategories() {
        // The loop below reads columns 0 to 7 by position in this SELECT's order, so any added or
        // reordered column must be matched there. The 0 is the number of bind arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `TRANSACTION_CATEGORY`.`id` AS `id`, `TRANSACTION_CATEGORY`.`instructed_transaction_id` AS `instructed_transaction_id`, `TRANSACTION_CATEGORY`.`category_id` AS `category_id`, `TRANSACTION_CATEGORY`.`parent_id` AS `parent_id`, `TRANSACTION_CATEGORY`.`main_category` AS `main_category`, `TRANSACTION_CATEGORY`.`sub_category` AS `sub_category`, `TRANSACTION_CATEGORY`.`icon_code` AS `icon_code`, `TRANSACTION_CATEGORY`.`icon_style` AS `icon_style` FROM TRANSACTION_CATEGORY", 0);
        RoomDatabase roomDatabase = this.database;
        // Room's check throws when this thread carries a suspending transaction's context but is
        // not itself inside that transaction.
        roomDatabase.assertNotSuspendingTransaction();
        // The false means the cursor is used as returned, without being copied first, and no
        // cancellation signal is passed.
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        try {
            // The list is presized to the row count; an empty table yields an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                // This is the only text column read without an isNull check, which matches the
                // insert adapter binding it with bindString alone.
                String instructedId = cursor.getString(1);
                String categoryId = cursor.isNull(2) ? null : cursor.getString(2);
                String parentId = cursor.isNull(3) ? null : cursor.getString(3);
                String mainCategory = cursor.isNull(4) ? null : cursor.getString(4);
                String subCategory = cursor.isNull(5) ? null : cursor.getString(5);
                String iconCode = cursor.isNull(6) ? null : cursor.getString(6);
                String iconStyle = cursor.isNull(7) ? null : cursor.getString(7);
                arrayList.add(new TransactionCategoryEntity(id, instructedId, categoryId, parentId, mainCategory, subCategory, iconCode, iconStyle));
            }
            return arrayList;
        } finally {
            // This runs even when mapping throws, so the cursor is always closed and the query
            // goes back to Room's pool. The query must not be touched after release.
            cursor.close();
            query.release();
        }
    }

    @Override // de.talrato.c24.base.data.categories.TransactionCategoryDao
    public final ArrayList getAllCategoriesCopy() {
        // Uses the same SQL and mapping as getAllCategories, and every call still builds a new
        // list of new entities.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `TRANSACTION_CATEGORY`.`id` AS `id`, `TRANSACTION_CATEGORY`.`instructed_transaction_id` AS `instructed_transaction_id`, `TRANSACTION_CATEGORY`.`category_id` AS `category_id`, `TRANSACTION_CATEGORY`.`parent_id` AS `parent_id`, `TRANSACTION_CATEGORY`.`main_category` AS `main_category`, `TRANSACTION_CATEGORY`.`sub_category` AS `sub_category`, `TRANSACTION_CATEGORY`.`icon_code` AS `icon_code`, `TRANSACTION_CATEGORY`.`icon_style` AS `icon_style` FROM TRANSACTION_CATEGORY", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                String instructedId = cursor.getString(1);
                String categoryId = cursor.isNull(2) ? null : cursor.getString(2);
                String parentId = cursor.isNull(3) ? null : cursor.getString(3);
                String mainCategory = cursor.isNull(4) ? null : cursor.getString(4);
                String subCategory = cursor.isNull(5) ? null : cursor.getString(5);
                String iconCode = cursor.isNull(6) ? null : cursor.getString(6);
                String iconStyle = cursor.isNull(7) ? null : cursor.getString(7);
                arrayList.add(new TransactionCategoryEntity(id, instructedId, categoryId, parentId, mainCategory, subCategory, iconCode, iconStyle));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // de.talrato.c24.base.data.categories.TransactionCategoryDao
    public final TransactionCategoryEntity getCategoryByCategoryId(String categoryId) {
        // Because this is SELECT *, the columns are found by name below rather than by fixed
        // position. One argument slot is reserved for the category id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TRANSACTION_CATEGORY WHERE CATEGORY_ID = ?", 1);
        query.bindString(1, categoryId);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        try {
            // Each lookup throws IllegalArgumentException when the result lacks that column,
            // before any row is read.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int instructedIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "instructed_transaction_id");
            int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int parentIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
            int mainCategoryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "main_category");
            int subCategoryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sub_category");
            int iconCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "icon_code");
            int iconStyleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "icon_style");
            TransactionCategoryEntity transactionCategoryEntity = null;
            // Only the first matching row is mapped and any further matches are ignored; with no
            // match the method returns null.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idColumn);
                String instructedId = cursor.getString(instructedIdColumn);
                String rowCategoryId = cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn);
                String parentId = cursor.isNull(parentIdColumn) ? null : cursor.getString(parentIdColumn);
                String mainCategory = cursor.isNull(mainCategoryColumn) ? null : cursor.getString(mainCategoryColumn);
                String subCategory = cursor.isNull(subCategoryColumn) ? null : cursor.getString(subCategoryColumn);
                String iconCode = cursor.isNull(iconCodeColumn) ? null : cursor.getString(iconCodeColumn);
                String iconStyle = cursor.isNull(iconStyleColumn) ? null : cursor.getString(iconStyleColumn);
                transactionCategoryEntity = new TransactionCategoryEntity(id, instructedId, rowCategoryId, parentId, mainCategory, subCategory, iconCode, iconStyle);
            }
            return transactionCategoryEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // de.talrato.c24.base.data.categories.TransactionCategoryDao
    public final ArrayList getRootCategories() {
        // Only rows with a NULL PARENT_ID are returned, sorted by MAIN_CATEGORY ascending, where
        // SQLite puts NULL main categories first. The columns are in the same positions as in the
        // other list queries.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `TRANSACTION_CATEGORY`.`id` AS `id`, `TRANSACTION_CATEGORY`.`instructed_transaction_id` AS `instructed_transaction_id`, `TRANSACTION_CATEGORY`.`category_id` AS `category_id`, `TRANSACTION_CATEGORY`.`parent_id` AS `parent_id`, `TRANSACTION_CATEGORY`.`main_category` AS `main_category`, `TRANSACTION_CATEGORY`.`sub_category` AS `sub_category`, `TRANSACTION_CATEGORY`.`icon_code` AS `icon_code`, `TRANSACTION_CATEGORY`.`icon_style` AS `icon_style` FROM TRANSACTION_CATEGORY WHERE PARENT_ID IS NULL ORDER BY MAIN_CATEGORY ASC", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        try {
            // This mapping is the same as in getAllCategories, so all three loops must stay in
            // step with the SELECT column order.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                String instructedId = cursor.getString(1);
                String categoryId = cursor.isNull(2) ? null : cursor.getString(2);
                String parentId = cursor.isNull(3) ? null : cursor.getString(3);
                String mainCategory = cursor.isNull(4) ? null : cursor.getString(4);
                String subCategory = cursor.isNull(5) ? null : cursor.getString(5);
                String iconCode = cursor.isNull(6) ? null : cursor.getString(6);
                String iconStyle = cursor.isNull(7) ? null : cursor.getString(7);
                arrayList.add(new TransactionCategoryEntity(id, instructedId, categoryId, parentId, mainCategory, subCategory, iconCode, iconStyle));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // de.talrato.c24.base.data.categories.TransactionCategoryDao
    public final Object deleteAll(Continuation continuation) {
        // Hands a Callable built from this DAO to CoroutinesRoom with the transaction flag set,
        // and the caller suspends until it finishes.
        return CoroutinesRoom.execute(this.database, true, new TransactionCategoryDeleteAllCallable(this), continuation);
    }

    @Override // de.talrato.c24.base.data.categories.TransactionCategoryDao
    public final Flow<List<TransactionCategoryEntity>> observeCategories() {
        // The false marks the query as non-transactional. The Flow is cold, so nothing runs until
        // it is collected, and each invalidation of TRANSACTION_CATEGORY reruns the Callable.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"TRANSACTION_CATEGORY"}, new TransactionCategoryObserveCallable(this));
    }
}
