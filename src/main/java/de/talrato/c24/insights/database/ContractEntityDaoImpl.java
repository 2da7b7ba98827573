/*
 * Implements ContractDao on a RoomDatabase for the contract_entities table. Suspending writes hand
 * a callable or a withTransaction block to Room's coroutine helpers, while deleteContract,
 * insertContracts, countContracts, getAllContracts and getContract block the caller's thread and
 * each open their own transaction or cursor. Reads map each row into a ContractEntity, turning
 * JSON text columns into objects through ContractJsonConverter and DatabaseConverters and turning
 * integer flags into booleans. The two observe methods return Flows that Room queries again
 * whenever contract_entities changes. The constructor builds the adapters and the shared delete
 * statement once and keeps them in final fields.
 */
package de.talrato.c24.insights.database;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.base.data.contract.AmountRaisedInfo;
import de.talrato.c24.base.data.contract.Billing;
import de.talrato.c24.base.data.contract.ContractPartner;
import de.talrato.c24.base.data.contract.SavingsPotential;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.database.overdraftSettings.OverdraftDaoInvoker;
import de.talrato.c24.insights.data.ContractJsonConverter;
import de.talrato.c24.insights.data.contracts.data.ContractEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class ContractEntityDaoImpl extends ContractDao {

    /**
     * Both database fields hold the same RoomDatabase passed to the constructor; the methods shown
     * here read through database.
     */
    public final RoomDatabase database;
    public final RoomDatabase __db;
    /**
     * Holds a ContractEntityInsertAdapter built against this DAO and the database.
     */
    public final ContractEntityInsertAdapter verticalsOverviewInsertAdapter;
    /**
     * Holds a ContractEntityUpdateAdapter.
     */
    public final ContractEntityUpdateAdapter contractEntityDeleteAdapter;
    /**
     * Shared compiled statement used by deleteContract through acquire and release.
     */
    public final ContractEntityDeleteStatement deleteContractEntityByIdQuery;

    public final DatabaseConverters listConverters = DatabaseConverters.INSTANCE;

    public final ContractJsonConverter converters = new ContractJsonConverter();

    /**
     * Each adapter and the shared delete statement is created once here and is given this DAO and
     * the database.
     */
    public ContractEntityDaoImpl(@androidx.annotation.NonNull RoomDatabase __db) {
        super();
        this.database = __db;
        this.__db = __db;
        this.verticalsOverviewInsertAdapter = new ContractEntityInsertAdapter(this, __db);
        new ContractEntityDeleteAdapter(this, __db);
        this.contractEntityDeleteAdapter = new ContractEntityUpdateAdapter(this, __db);
        this.deleteContractEntityByIdQuery = new ContractEntityDeleteStatement(this, __db);
    }

    @Override
    public final Object tryInsertOne(Object item, Continuation $completion) {
        // With true, CoroutinesRoom.execute runs the callable inside a transaction and suspends
        // until it finishes; the returned Object is either the result or the coroutine-suspended
        // marker. item must be a ContractEntity, or the cast fails before anything runs.
        return CoroutinesRoom.execute(this.database, true, new InsertContractEntityCallable(this, (ContractEntity) item), $completion);
    }

    @Override
    public final Object tryInsertAll(List item, Continuation $completion) {
        // Same transactional, suspending execution, here handing the whole list to
        // BudgetInsertCallable2 in one call.
        return CoroutinesRoom.execute(this.database, true, new BudgetInsertCallable2(this, item), $completion);
    }

    @Override
    public final Object fallbackInsertOne(Object item, Continuation $completion) {
        // The item is cast to ContractEntity and handed to ContractDeleteCallable, which runs in a
        // transaction while the caller suspends.
        return CoroutinesRoom.execute(this.database, true, new ContractDeleteCallable(this, (ContractEntity) item), $completion);
    }

    @Override
    public final Object fallbackInsertAll(List item, Continuation $completion) {
        // Runs ContractUpsertCallable over the whole list within one transactional execute call.
        return CoroutinesRoom.execute(this.database, true, new ContractUpsertCallable(this, item), $completion);
    }

    @Override
    public final Object upsertOne(Object item, Continuation $completion) {
        // withTransaction keeps the whole OverdraftDaoInvoker block in one suspending transaction,
        // so every database call it makes commits or rolls back together.
        return RoomDatabaseKt.withTransaction(this.database, new OverdraftDaoInvoker(this, (ContractEntity) item, 22), $completion);
    }

    /**
     * item is copied into an ArrayList, so any List implementation is accepted.
     */
    @Override
    public final Object upsertAll(List item, Continuation $completion) {
        // The copy is taken before the transaction starts, so changes the caller later makes to
        // its own list don't reach the block.
        return RoomDatabaseKt.withTransaction(this.database, new OverdraftDaoInvoker(this, new ArrayList(item), 23), $completion);
    }

    @Override
    public final void deleteContract(String id) {
        // Room throws here when this blocking method is called from inside a suspending
        // transaction, where blocking database access is not allowed.
        this.database.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement; the outer finally returns it with
        // release even when the delete or the transaction throws.
        SupportSQLiteStatement stmt = this.deleteContractEntityByIdQuery.acquire();
        stmt.bindString(1, id);
        try {
            this.database.beginTransaction();
            try {
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the delete back; an id with no matching row deletes nothing
                // and raises no error.
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteContractEntityByIdQuery.release(stmt);
        }
    }

    // Deletes every contract whose id is not in the given list.
    @Override
    public final void insertContracts(ArrayList contractIds) {
        // The loop below binds one value per id, at indexes 1 to n in list order, so the compiled
        // statement must carry exactly one placeholder per id; for ["c1","c2"], c1 goes to 1 and
        // c2 to 2.
        SupportSQLiteStatement _stmt = MobileNumberVerificationHelpers.compileSqlStatement(contractIds,
                MobileNumberVerificationHelpers.beginSqlBuilder(this.database,
                        "DELETE from contract_entities where id not in ("), ")", this.database);
        int _argIndex = 1;
        // Each element is read as a String; a non-String element fails with ClassCastException
        // while binding, before any row is deleted.
        for (String _item : (ArrayList<String>) contractIds) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // The delete commits only if executeUpdateDelete returns normally; otherwise
        // endTransaction rolls it back.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final int countContracts() {
        // Counts only rows where both is_archived and is_draft are 0, the same filter
        // getAllContracts uses, so archived and draft contracts never add to the count.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Count(*) from contract_entities WHERE is_archived = 0 AND is_draft = 0", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            int _result = 0;
            // COUNT(*) yields one row even for an empty table, so moveToFirst normally succeeds;
            // the 0 default covers a cursor with no row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query in finally keeps both from leaking
            // when reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final ArrayList<ContractEntity> getAllContracts() {
        // The explicit column list fixes the positions read below, from id at index 0 to
        // sorted_fields at index 18; adding, removing or reordering a column here means shifting
        // every index in the loop.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `contract_entities`.`id` AS `id`, `contract_entities`.`source` AS `source`, `contract_entities`.`main_category` AS `main_category`, `contract_entities`.`main_category_id` AS `main_category_id`, `contract_entities`.`sub_category` AS `sub_category`, `contract_entities`.`sub_category_id` AS `sub_category_id`, `contract_entities`.`partner` AS `partner`, `contract_entities`.`contract_status` AS `contract_status`, `contract_entities`.`billing` AS `billing`, `contract_entities`.`savings_potential` AS `savings_potential`, `contract_entities`.`potential_links` AS `potential_links`, `contract_entities`.`amount_raised_info` AS `amount_raised_info`, `contract_entities`.`is_linked` AS `is_linked`, `contract_entities`.`is_archived` AS `is_archived`, `contract_entities`.`is_active` AS `is_active`, `contract_entities`.`is_editable` AS `is_editable`, `contract_entities`.`is_archivable` AS `is_archivable`, `contract_entities`.`is_draft` AS `is_draft`, `contract_entities`.`sorted_fields` AS `sorted_fields` FROM contract_entities WHERE is_archived = 0 AND is_draft = 0", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // The list is sized from the cursor's row count up front, so it never has to grow.
            ArrayList<ContractEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                ContractEntity _item;
                String _tmpId;
                _tmpId = _cursor.getString(0);
                String _tmpSource;
                _tmpSource = _cursor.getString(1);
                String _tmpMainCategory;
                _tmpMainCategory = _cursor.getString(2);
                int _tmpMainCategoryId;
                _tmpMainCategoryId = _cursor.getInt(3);
                String _tmpSubCategory;
                // Nullable text and integer columns are checked with isNull first, so a NULL
                // becomes null instead of a default value.
                if (_cursor.isNull(4)) {
                    _tmpSubCategory = null;
                } else {
                    _tmpSubCategory = _cursor.getString(4);
                }
                Integer _tmpSubCategoryId;
                if (_cursor.isNull(5)) {
                    _tmpSubCategoryId = null;
                } else {
                    _tmpSubCategoryId = _cursor.getInt(5);
                }
                String _tmp;
                if (_cursor.isNull(6)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(6);
                }
                // Partner is the only column whose parsed value must not be null: a NULL or
                // unparsable partner that parses to null throws IllegalStateException, which
                // aborts the whole list instead of skipping that row.
                ContractPartner _tmpPartner = ContractJsonConverter.parseContractPartner(_tmp);
                if (_tmpPartner == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.contract.ContractPartner', but it was NULL.");
                }
                String _tmpContractStatus;
                if (_cursor.isNull(7)) {
                    _tmpContractStatus = null;
                } else {
                    _tmpContractStatus = _cursor.getString(7);
                }
                String _tmp_1;
                if (_cursor.isNull(8)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(8);
                }
                // Billing, savings potential, potential links and amount-raised info go through
                // their converters even when the column is NULL, and whatever the converters
                // return, null included, goes into the entity.
                Billing _tmpBilling = ContractJsonConverter.parseBilling(_tmp_1);
                String _tmp_2;
                if (_cursor.isNull(9)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(9);
                }
                SavingsPotential _tmpSavingsPotential = ContractJsonConverter.parseSavingsPotential(_tmp_2);
                String _tmp_3;
                if (_cursor.isNull(10)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(10);
                }
                List _tmpPotentialLinks = DatabaseConverters.toStringList(_tmp_3);
                String _tmp_4;
                if (_cursor.isNull(11)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(11);
                }
                AmountRaisedInfo _tmpAmountRaisedInfo = ContractJsonConverter.parseAmountRaisedInfo(_tmp_4);
                boolean _tmpIsLinked;
                // Flags are stored as integers and any non-zero value reads as true, so 1 and 2
                // both give true and only 0 gives false.
                _tmpIsLinked = _cursor.getInt(12) != 0;
                boolean _tmpIsArchived;
                _tmpIsArchived = _cursor.getInt(13) != 0;
                boolean _tmpIsActive;
                _tmpIsActive = _cursor.getInt(14) != 0;
                boolean _tmpIsEditable;
                _tmpIsEditable = _cursor.getInt(15) != 0;
                boolean _tmpIsArchivable;
                _tmpIsArchivable = _cursor.getInt(16) != 0;
                boolean _tmpIsDraft;
                _tmpIsDraft = _cursor.getInt(17) != 0;
                String _tmp_5;
                if (_cursor.isNull(18)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(18);
                }
                List _tmpSortedFields = ContractJsonConverter.parseContractFields(_tmp_5);
                // Constructor arguments follow the entity's positional order, which matches the
                // column order of the query.
                _item = new ContractEntity(_tmpId, _tmpSource, _tmpMainCategory, _tmpMainCategoryId, _tmpSubCategory, _tmpSubCategoryId, _tmpPartner, _tmpContractStatus, _tmpBilling, _tmpSavingsPotential, _tmpPotentialLinks, _tmpAmountRaisedInfo, _tmpIsLinked, _tmpIsArchived, _tmpIsActive, _tmpIsEditable, _tmpIsArchivable, _tmpIsDraft, _tmpSortedFields);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final Flow observeContracts() {
        // Unlike getAllContracts, this query has no WHERE clause, so the Flow also emits archived
        // and draft contracts.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `contract_entities`.`id` AS `id`, `contract_entities`.`source` AS `source`, `contract_entities`.`main_category` AS `main_category`, `contract_entities`.`main_category_id` AS `main_category_id`, `contract_entities`.`sub_category` AS `sub_category`, `contract_entities`.`sub_category_id` AS `sub_category_id`, `contract_entities`.`partner` AS `partner`, `contract_entities`.`contract_status` AS `contract_status`, `contract_entities`.`billing` AS `billing`, `contract_entities`.`savings_potential` AS `savings_potential`, `contract_entities`.`potential_links` AS `potential_links`, `contract_entities`.`amount_raised_info` AS `amount_raised_info`, `contract_entities`.`is_linked` AS `is_linked`, `contract_entities`.`is_archived` AS `is_archived`, `contract_entities`.`is_active` AS `is_active`, `contract_entities`.`is_editable` AS `is_editable`, `contract_entities`.`is_archivable` AS `is_archivable`, `contract_entities`.`is_draft` AS `is_draft`, `contract_entities`.`sorted_fields` AS `sorted_fields` FROM contract_entities", 0);
        // Room runs ContractQueryCallable again each time contract_entities is invalidated and
        // emits the new list; false means the query is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(database, false, new String[] { "contract_entities" }, new ContractQueryCallable(this, _statement));
    }

    @Override
    public final ContractEntity getContract(String id) {
        // SELECT * leaves column order to the table, so indexes are looked up by name, and
        // getColumnIndexOrThrow throws if an expected column is missing.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM contract_entities WHERE id = ?", 1);
        _statement.bindString(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            int _cursorIndexOfMainCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "main_category");
            int _cursorIndexOfMainCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "main_category_id");
            int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category");
            int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
            int _cursorIndexOfPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "partner");
            int _cursorIndexOfContractStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_status");
            int _cursorIndexOfBilling = CursorUtil.getColumnIndexOrThrow(_cursor, "billing");
            int _cursorIndexOfSavingsPotential = CursorUtil.getColumnIndexOrThrow(_cursor, "savings_potential");
            int _cursorIndexOfPotentialLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "potential_links");
            int _cursorIndexOfAmountRaisedInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_raised_info");
            int _cursorIndexOfIsLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_linked");
            int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_archived");
            int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_editable");
            int _cursorIndexOfIsArchivable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_archivable");
            int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "is_draft");
            int _cursorIndexOfSortedFields = CursorUtil.getColumnIndexOrThrow(_cursor, "sorted_fields");
            ContractEntity _result = null;
            // Only the first row is read; when no contract has this id the method returns null
            // instead of throwing.
            if (_cursor.moveToFirst()) {
                String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                String _tmpSource;
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                String _tmpMainCategory;
                _tmpMainCategory = _cursor.getString(_cursorIndexOfMainCategory);
                int _tmpMainCategoryId;
                _tmpMainCategoryId = _cursor.getInt(_cursorIndexOfMainCategoryId);
                String _tmpSubCategory;
                if (_cursor.isNull(_cursorIndexOfSubCategory)) {
                    _tmpSubCategory = null;
                } else {
                    _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
                }
                Integer _tmpSubCategoryId;
                if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
                    _tmpSubCategoryId = null;
                } else {
                    _tmpSubCategoryId = _cursor.getInt(_cursorIndexOfSubCategoryId);
                }
                String _tmp;
                if (_cursor.isNull(_cursorIndexOfPartner)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPartner);
                }
                ContractPartner _tmpPartner = ContractJsonConverter.parseContractPartner(_tmp);
                // As in getAllContracts, a partner that parses to null throws instead of returning
                // a contract.
                if (_tmpPartner == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.contract.ContractPartner', but it was NULL.");
                }
                String _tmpContractStatus;
                if (_cursor.isNull(_cursorIndexOfContractStatus)) {
                    _tmpContractStatus = null;
                } else {
                    _tmpContractStatus = _cursor.getString(_cursorIndexOfContractStatus);
                }
                String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBilling)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfBilling);
                }
                Billing _tmpBilling = ContractJsonConverter.parseBilling(_tmp_1);
                String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSavingsPotential)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfSavingsPotential);
                }
                SavingsPotential _tmpSavingsPotential = ContractJsonConverter.parseSavingsPotential(_tmp_2);
                String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPotentialLinks)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfPotentialLinks);
                }
                List _tmpPotentialLinks = DatabaseConverters.toStringList(_tmp_3);
                String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfAmountRaisedInfo)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfAmountRaisedInfo);
                }
                AmountRaisedInfo _tmpAmountRaisedInfo = ContractJsonConverter.parseAmountRaisedInfo(_tmp_4);
                boolean _tmpIsLinked;
                _tmpIsLinked = _cursor.getInt(_cursorIndexOfIsLinked) != 0;
                boolean _tmpIsArchived;
                _tmpIsArchived = _cursor.getInt(_cursorIndexOfIsArchived) != 0;
                boolean _tmpIsActive;
                _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                boolean _tmpIsEditable;
                _tmpIsEditable = _cursor.getInt(_cursorIndexOfIsEditable) != 0;
                boolean _tmpIsArchivable;
                _tmpIsArchivable = _cursor.getInt(_cursorIndexOfIsArchivable) != 0;
                boolean _tmpIsDraft;
                _tmpIsDraft = _cursor.getInt(_cursorIndexOfIsDraft) != 0;
                String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfSortedFields)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfSortedFields);
                }
                List _tmpSortedFields = ContractJsonConverter.parseContractFields(_tmp_5);
                _result = new ContractEntity(_tmpId, _tmpSource, _tmpMainCategory, _tmpMainCategoryId, _tmpSubCategory, _tmpSubCategoryId, _tmpPartner, _tmpContractStatus, _tmpBilling, _tmpSavingsPotential, _tmpPotentialLinks, _tmpAmountRaisedInfo, _tmpIsLinked, _tmpIsArchived, _tmpIsActive, _tmpIsEditable, _tmpIsArchivable, _tmpIsDraft, _tmpSortedFields);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final Flow observeContract(String id) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM contract_entities WHERE id = ?", 1);
        // The id is bound once when the Flow is built, and every later query on a
        // contract_entities change reuses that binding, so the Flow follows one contract for its
        // whole life.
        _statement.bindString(1, id);
        return CoroutinesRoom.createFlow(database, false, new String[] { "contract_entities" }, new ContractEntityFetcher(this, _statement));
    }
}
