/*
 * Reads and writes rows of the physical_card_data table through Room, filling in the abstract
 * operations of CardDao. Insert and fallback operations hand a callable to CoroutinesRoom.execute
 * or RoomDatabaseKt.withTransaction, so they run as suspending write transactions. The blocking
 * reads run a query, turn each cursor row into a PhysicalCardDataEntity, and pass the status,
 * design and feature text through DatabaseConverters. The observe methods return a Flow or
 * LiveData that Room queries again whenever physical_card_data is invalidated. Label updates and
 * the keep-only-these-ids delete bind their arguments to prepared statements and execute them
 * inside a blocking transaction.
 */
package de.talrato.c24.base.data.banking.card;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.account.data.accountPlanChange.database.DaoDispatchFunction;
import de.talrato.c24.base.data.CardColorEnum;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO whose statement helpers are built once in the constructor and reused for the life of
 * the instance. Every method works against the single RoomDatabase passed in.
 */
public final class PhysicalCardDaoImpl extends CardDao {
    /**
     * Every query, transaction and invalidation observer in this class runs against this database.
     * It is the same instance the adapters were built with, so writes and change notifications
     * stay on one connection pool.
     */
    public final RoomDatabase database;
    public final PhysicalCardInsertAdapter insertAdapter;
    public final PhysicalCardUpdateAdapter updateAdapter;
    /**
     * Prepared update used only by updateLabel. Its placeholders are bound label first and id
     * second, and each acquired statement is handed back through release after use.
     */
    public final PhysicalCardLabelUpdateQuery updateStatement;
    public final DatabaseConverters converters = DatabaseConverters.INSTANCE;

    /**
     * Each helper receives both this DAO and the database, so each is tied to this instance. They
     * are created before any method can be called, which lets the methods assume the fields are
     * set.
     */
    public PhysicalCardDaoImpl(@androidx.annotation.NonNull final RoomDatabase database) {
        super();
        this.database = database;
        insertAdapter = new PhysicalCardInsertAdapter(this, database);
        new PhysicalCardDeleteAdapter(this, database);
        updateAdapter = new PhysicalCardUpdateAdapter(this, database);
        updateStatement = new PhysicalCardLabelUpdateQuery(this, database);
    }

    /**
     * The true flag makes Room run the insert callable inside a write transaction on its coroutine
     * executor, and the caller suspends until the callable finishes. The Object return and the
     * Continuation parameter follow Kotlin's suspend calling convention. The argument is cast
     * first, so anything other than a PhysicalCardDataEntity fails with ClassCastException before
     * work is scheduled.
     */
    @Override
    public final Object tryInsertOne(Object physicalCard, Continuation Continuation) {
        return CoroutinesRoom.execute(database,
                   true,
                   new PhysicalCardInsertCallable(this, (PhysicalCardDataEntity)physicalCard),
                   Continuation);
    }

    /**
     * The whole list goes to one callable inside one transaction. An exception thrown part-way
     * rolls back every row written so far instead of leaving a partial insert.
     */
    @Override
    public final Object tryInsertAll(List physicalCards, Continuation Continuation) {
        return CoroutinesRoom.execute(database, true,
                   new PhysicalCardInsertListCallable(this, physicalCards),
                   Continuation);
    }

    /**
     * Casts the argument as tryInsertOne does and runs PhysicalCardDeleteCallable with it in a
     * write transaction. Which statements run is decided inside that callable.
     */
    @Override
    public final Object fallbackInsertOne(Object physicalCard, Continuation Continuation) {
        return CoroutinesRoom.execute(database, true, new PhysicalCardDeleteCallable(this, (PhysicalCardDataEntity)physicalCard), Continuation);
    }

    /**
     * The raw list is handed unchanged to MultipleInsertCallable. Because the execute call opens a
     * transaction, whatever that callable writes commits or rolls back as one unit.
     */
    @Override
    public final Object fallbackInsertAll(List physicalCards, Continuation Continuation) {
        return CoroutinesRoom.execute(database, true,
                   new MultipleInsertCallable(this, physicalCards),
                   Continuation);
    }

    /**
     * withTransaction opens a suspending transaction and runs DaoDispatchFunction inside it. DAO
     * calls made from that function join the same transaction and commit together when it returns
     * normally.
     */
    @Override
    public final Object insertAll(List cardEntities, Continuation Continuation) {
        // The list is copied into an ArrayList, so any List implementation is accepted.
        return RoomDatabaseKt.withTransaction(database, new DaoDispatchFunction(this, new ArrayList(cardEntities), 29), Continuation);
    }

    @Override
    public final void deleteAllExceptIds(ArrayList cardIds) {
        // Deletes every card whose id is not in the given list
        final SupportSQLiteStatement compiledStatement = MobileNumberVerificationHelpers.compileSqlStatement(cardIds,
                MobileNumberVerificationHelpers.beginSqlBuilder(database, "DELETE from physical_card_data WHERE id NOT IN ("),
                ")", database);
        // SQLite placeholders are 1-based, so binding starts at 1 and advances once per id. The
        // statement built above must hold exactly one placeholder per list element for the binds
        // to line up; for example, ids [7, 9] bind 7 to index 1 and 9 to index 2.
        int argIndex = 1;
        // The raw list is read as Long elements. A null element fails when unboxed for bindLong,
        // and a non-Long element fails with ClassCastException. Both happen before the transaction
        // begins, so nothing is deleted.
        for (final Long item : (ArrayList<Long>) cardIds) {
            compiledStatement.bindLong(argIndex, item);
            ++argIndex;
        }
        // setTransactionSuccessful is reached only when executeUpdateDelete returns normally.
        // endTransaction in the finally then commits, or rolls back after an exception, so the
        // delete is all-or-nothing.
        this.database.beginTransaction();
        try {
            compiledStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final ArrayList getActiveCards() {
        // The explicit column list fixes the positions read below, from id at 0 through
        // parent_features at 18. Any change to this SELECT has to be matched in the positional
        // getters. Only rows whose parent_status text is exactly 'Active' are returned, sorted by
        // card_type alone, so the order among cards of the same type is left to SQLite.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("\n        SELECT `physical_card_data`.`id` AS `id`, `physical_card_data`.`logical_card_id` AS `logical_card_id`, `physical_card_data`.`name_on_card` AS `name_on_card`, `physical_card_data`.`valid_until` AS `valid_until`, `physical_card_data`.`parent_status` AS `parent_status`, `physical_card_data`.`card_status` AS `card_status`, `physical_card_data`.`date_deactivated` AS `date_deactivated`, `physical_card_data`.`date_activated` AS `date_activated`, `physical_card_data`.`date_reordered` AS `date_reordered`, `physical_card_data`.`date_ordered` AS `date_ordered`, `physical_card_data`.`date_shipped` AS `date_shipped`, `physical_card_data`.`design` AS `design`, `physical_card_data`.`card_type` AS `card_type`, `physical_card_data`.`subtype` AS `subtype`, `physical_card_data`.`label` AS `label`, `physical_card_data`.`account_number` AS `account_number`, `physical_card_data`.`card_number` AS `card_number`, `physical_card_data`.`features` AS `features`, `physical_card_data`.`parent_features` AS `parent_features` from physical_card_data \n        WHERE physical_card_data.parent_status = 'Active'\n        ORDER BY card_type", 0);
        // Room's guard against running this blocking query from a coroutine context that belongs
        // to a suspending transaction on another thread. Such a query would otherwise be made
        // outside that transaction.
        this.database.assertNotSuspendingTransaction();
        // The false flag tells DBUtil not to copy the cursor into memory first. Rows are read
        // straight from the database cursor, which the finally block closes.
        final Cursor query = DBUtil.query(this.database, roomQuery, false);
        try {
            // The list is pre-sized to the cursor's row count. No matching rows gives an empty
            // list, never null.
            final ArrayList list = new ArrayList<PhysicalCardDataEntity>(query.getCount());
            while (query.moveToNext()) {
                // id, logical_card_id and name_on_card are read without the null checks used for
                // the later columns, so the mapping treats them as always present.
                final long cardId = query.getLong(0);
                final long logicalId = query.getLong(1);
                final String nameOnCard = query.getString(2);
                final String validUntil = query.isNull(3) ? null : query.getString(3);
                String parentStatusValue;
                if (query.isNull(4)) {
                    parentStatusValue = null;
                }
                else {
                    parentStatusValue = query.getString(4);
                }
                // The possibly-null text goes to the converter unchanged. The resulting status,
                // and how null is handled, are decided in DatabaseConverters.
                final LogicalCardStatus parentStatus = DatabaseConverters.toLogicalCardStatus(parentStatusValue);
                String cardStatusValue;
                if (query.isNull(5)) {
                    cardStatusValue = null;
                }
                else {
                    cardStatusValue = query.getString(5);
                }
                final PhysicalCardStatus cardStatus = DatabaseConverters.toPhysicalCardStatus(cardStatusValue);
                String dateDeactivated;
                if (query.isNull(6)) {
                    dateDeactivated = null;
                }
                else {
                    dateDeactivated = query.getString(6);
                }
                String dateActivated;
                if (query.isNull(7)) {
                    dateActivated = null;
                }
                else {
                    dateActivated = query.getString(7);
                }
                String dateReordered;
                if (query.isNull(8)) {
                    dateReordered = null;
                }
                else {
                    dateReordered = query.getString(8);
                }
                String dateOrdered;
                if (query.isNull(9)) {
                    dateOrdered = null;
                }
                else {
                    dateOrdered = query.getString(9);
                }
                String dateShipped;
                if (query.isNull(10)) {
                    dateShipped = null;
                }
                else {
                    dateShipped = query.getString(10);
                }
                String designValue;
                if (query.isNull(11)) {
                    designValue = null;
                }
                else {
                    designValue = query.getString(11);
                }
                // design follows the same path as the status columns: nullable text in, converted
                // value out, with null handling left to the converter.
                final CardColorEnum design = DatabaseConverters.toCardColorEnum(designValue);
                String cardTypeValue;
                if (query.isNull(12)) {
                    cardTypeValue = null;
                }
                else {
                    cardTypeValue = query.getString(12);
                }
                // card_type uses Enum.valueOf instead of a converter. The stored text must match a
                // constant name exactly, including case, or IllegalArgumentException aborts the
                // whole read; a NULL column skips the lookup and yields a null type.
                CardType cardType;
                if (cardTypeValue == null) {
                    cardType = null;
                }
                else {
                    cardType = CardType.valueOf(cardTypeValue);
                }
                String subtype;
                if (query.isNull(13)) {
                    subtype = null;
                }
                else {
                    subtype = query.getString(13);
                }
                String label;
                if (query.isNull(14)) {
                    label = null;
                }
                else {
                    label = query.getString(14);
                }
                String accountNumber;
                if (query.isNull(15)) {
                    accountNumber = null;
                }
                else {
                    accountNumber = query.getString(15);
                }
                String cardNumber;
                if (query.isNull(16)) {
                    cardNumber = null;
                }
                else {
                    cardNumber = query.getString(16);
                }
                String featuresValue;
                if (query.isNull(17)) {
                    featuresValue = null;
                }
                else {
                    featuresValue = query.getString(17);
                }
                // A NULL features column and a converter that returns null both reach the
                // IllegalStateException below. As a result, every returned entity carries a
                // non-null feature list.
                List features;
                if (featuresValue == null) {
                    features = null;
                }
                else {
                    features = DatabaseConverters.toCardFeatureList(featuresValue);
                }
                // A single row failing this check throws out of the loop, and the rows collected
                // so far are discarded with the list. The finally block still closes the cursor
                // and releases the query.
                if (features == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.banking.card.CardFeatureEnum>', but it was NULL.");
                }
                String parentFeaturesValue;
                if (query.isNull(18)) {
                    parentFeaturesValue = null;
                }
                else {
                    parentFeaturesValue = query.getString(18);
                }
                List parentFeatures;
                if (parentFeaturesValue == null) {
                    parentFeatures = null;
                }
                else {
                    parentFeatures = DatabaseConverters.toCardFeatureList(parentFeaturesValue);
                }
                // parent_features follows the same rule as features: the list must be non-null or
                // the read fails for the whole result.
                if (parentFeatures == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.banking.card.CardFeatureEnum>', but it was NULL.");
                }
                // The constructor arguments follow the column order 0 to 18, so the entity fields
                // and the SELECT list have to stay in step.
                list.add(new PhysicalCardDataEntity(cardId, logicalId, nameOnCard, validUntil, parentStatus, cardStatus, dateDeactivated, dateActivated, dateReordered, dateOrdered, dateShipped, design, cardType, subtype, label, accountNumber, cardNumber, features, parentFeatures));
            }
            return list;
        }
        finally {
            // The cursor is closed and the RoomSQLiteQuery is released back to Room's pool even
            // when mapping throws. The query object must not be used after release.
            query.close();
            roomQuery.release();
        }
    }

    @Override
    public final ArrayList getAllCards() {
        // Uses the same projection and positional mapping as getActiveCards, but with no WHERE
        // clause and a second sort key. Within each card_type, rows come in descending card_status
        // order. Because card_status is read back as a string, the sort compares the stored values
        // rather than any enum order; two rows of one type stored as 'B' and 'A' come out 'B'
        // first.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT `physical_card_data`.`id` AS `id`, `physical_card_data`.`logical_card_id` AS `logical_card_id`, `physical_card_data`.`name_on_card` AS `name_on_card`, `physical_card_data`.`valid_until` AS `valid_until`, `physical_card_data`.`parent_status` AS `parent_status`, `physical_card_data`.`card_status` AS `card_status`, `physical_card_data`.`date_deactivated` AS `date_deactivated`, `physical_card_data`.`date_activated` AS `date_activated`, `physical_card_data`.`date_reordered` AS `date_reordered`, `physical_card_data`.`date_ordered` AS `date_ordered`, `physical_card_data`.`date_shipped` AS `date_shipped`, `physical_card_data`.`design` AS `design`, `physical_card_data`.`card_type` AS `card_type`, `physical_card_data`.`subtype` AS `subtype`, `physical_card_data`.`label` AS `label`, `physical_card_data`.`account_number` AS `account_number`, `physical_card_data`.`card_number` AS `card_number`, `physical_card_data`.`features` AS `features`, `physical_card_data`.`parent_features` AS `parent_features` from physical_card_data ORDER BY card_type, card_status DESC", 0);
        // Blocking read, so it carries the same suspending-transaction guard as getActiveCards.
        this.database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.database, roomQuery, false);
        try {
            // An empty table yields an empty list, sized from getCount before any row is read.
            final ArrayList list = new ArrayList<PhysicalCardDataEntity>(query.getCount());
            while (query.moveToNext()) {
                final long cardId = query.getLong(0);
                final long logicalId = query.getLong(1);
                final String nameOnCard = query.getString(2);
                // valid_until is optional, so a NULL column becomes a null string instead of being
                // read.
                final String validUntil = query.isNull(3) ? null : query.getString(3);
                String parentStatusValue;
                if (query.isNull(4)) {
                    parentStatusValue = null;
                }
                else {
                    parentStatusValue = query.getString(4);
                }
                final LogicalCardStatus parentStatus = DatabaseConverters.toLogicalCardStatus(parentStatusValue);
                String cardStatusValue;
                if (query.isNull(5)) {
                    cardStatusValue = null;
                }
                else {
                    cardStatusValue = query.getString(5);
                }
                // The card status is converted here, after the raw text was already used by SQL
                // for sorting. The list order therefore reflects the stored text, not the
                // converted value.
                final PhysicalCardStatus cardStatus = DatabaseConverters.toPhysicalCardStatus(cardStatusValue);
                String dateDeactivated;
                if (query.isNull(6)) {
                    dateDeactivated = null;
                }
                else {
                    dateDeactivated = query.getString(6);
                }
                String dateActivated;
                if (query.isNull(7)) {
                    dateActivated = null;
                }
                else {
                    dateActivated = query.getString(7);
                }
                String dateReordered;
                if (query.isNull(8)) {
                    dateReordered = null;
                }
                else {
                    dateReordered = query.getString(8);
                }
                String dateOrdered;
                if (query.isNull(9)) {
                    dateOrdered = null;
                }
                else {
                    dateOrdered = query.getString(9);
                }
                String dateShipped;
                if (query.isNull(10)) {
                    dateShipped = null;
                }
                else {
                    dateShipped = query.getString(10);
                }
                String designValue;
                if (query.isNull(11)) {
                    designValue = null;
                }
                else {
                    designValue = query.getString(11);
                }
                final CardColorEnum design = DatabaseConverters.toCardColorEnum(designValue);
                String cardTypeValue;
                if (query.isNull(12)) {
                    cardTypeValue = null;
                }
                else {
                    cardTypeValue = query.getString(12);
                }
                // Any card_type text that does not name a CardType constant throws here and ends
                // the whole listing, not just that row.
                CardType cardType;
                if (cardTypeValue == null) {
                    cardType = null;
                }
                else {
                    cardType = CardType.valueOf(cardTypeValue);
                }
                String subtype;
                if (query.isNull(13)) {
                    subtype = null;
                }
                else {
                    subtype = query.getString(13);
                }
                String label;
                if (query.isNull(14)) {
                    label = null;
                }
                else {
                    label = query.getString(14);
                }
                String accountNumber;
                if (query.isNull(15)) {
                    accountNumber = null;
                }
                else {
                    accountNumber = query.getString(15);
                }
                String cardNumber;
                if (query.isNull(16)) {
                    cardNumber = null;
                }
                else {
                    cardNumber = query.getString(16);
                }
                String featuresValue;
                if (query.isNull(17)) {
                    featuresValue = null;
                }
                else {
                    featuresValue = query.getString(17);
                }
                List features;
                if (featuresValue == null) {
                    features = null;
                }
                else {
                    features = DatabaseConverters.toCardFeatureList(featuresValue);
                }
                // Throws for a missing feature list instead of substituting an empty one. Callers
                // therefore never see a null list, but one bad row makes the entire call fail.
                if (features == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.banking.card.CardFeatureEnum>', but it was NULL.");
                }
                String parentFeaturesValue;
                if (query.isNull(18)) {
                    parentFeaturesValue = null;
                }
                else {
                    parentFeaturesValue = query.getString(18);
                }
                List parentFeatures;
                if (parentFeaturesValue == null) {
                    parentFeatures = null;
                }
                else {
                    parentFeatures = DatabaseConverters.toCardFeatureList(parentFeaturesValue);
                }
                if (parentFeatures == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.banking.card.CardFeatureEnum>', but it was NULL.");
                }
                // Each row becomes one new entity. The list order is the cursor order produced by
                // the ORDER BY above.
                list.add(new PhysicalCardDataEntity(cardId, logicalId, nameOnCard, validUntil, parentStatus, cardStatus, dateDeactivated, dateActivated, dateReordered, dateOrdered, dateShipped, design, cardType, subtype, label, accountNumber, cardNumber, features, parentFeatures));
            }
            return list;
        }
        finally {
            // Cleanup runs on both the normal return and the exception path.
            query.close();
            roomQuery.release();
        }
    }

    @Override
    public final PhysicalCardDataEntity getCardById(long id) {
        // The query has one placeholder, bound at index 1 with the requested id. Because SELECT *
        // does not spell out the column order, the indexes are looked up by name below instead of
        // being fixed positions.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * from physical_card_data WHERE id = ?", 1);
        roomQuery.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.database, roomQuery, false);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column name is absent
            // from the result. A renamed column therefore fails here even when no row matches the
            // id.
            final int idColumn = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int logicalCardIdColumn = CursorUtil.getColumnIndexOrThrow(query, "logical_card_id");
            final int nameOnCardColumn = CursorUtil.getColumnIndexOrThrow(query, "name_on_card");
            final int validUntilColumn = CursorUtil.getColumnIndexOrThrow(query, "valid_until");
            final int parentStatusColumn = CursorUtil.getColumnIndexOrThrow(query, "parent_status");
            final int cardStatusColumn = CursorUtil.getColumnIndexOrThrow(query, "card_status");
            final int dateDeactivatedColumn = CursorUtil.getColumnIndexOrThrow(query, "date_deactivated");
            final int dateActivatedColumn = CursorUtil.getColumnIndexOrThrow(query, "date_activated");
            final int dateReorderedColumn = CursorUtil.getColumnIndexOrThrow(query, "date_reordered");
            final int dateOrderedColumn = CursorUtil.getColumnIndexOrThrow(query, "date_ordered");
            final int dateShippedColumn = CursorUtil.getColumnIndexOrThrow(query, "date_shipped");
            final int designColumn = CursorUtil.getColumnIndexOrThrow(query, "design");
            final int cardTypeColumn = CursorUtil.getColumnIndexOrThrow(query, "card_type");
            final int subtypeColumn = CursorUtil.getColumnIndexOrThrow(query, "subtype");
            final int labelColumn = CursorUtil.getColumnIndexOrThrow(query, "label");
            final int accountNumberColumn = CursorUtil.getColumnIndexOrThrow(query, "account_number");
            final int cardNumberColumn = CursorUtil.getColumnIndexOrThrow(query, "card_number");
            final int featuresColumn = CursorUtil.getColumnIndexOrThrow(query, "features");
            final int parentFeaturesColumn = CursorUtil.getColumnIndexOrThrow(query, "parent_features");
            PhysicalCardDataEntity physicalCardDataEntity;
            // Only the first row is read. If the id matches nothing, the method returns null
            // instead of throwing.
            if (query.moveToFirst()) {
                final long cardId = query.getLong(idColumn);
                final long logicalId = query.getLong(logicalCardIdColumn);
                final String nameOnCard = query.getString(nameOnCardColumn);
                String validUntil;
                if (query.isNull(validUntilColumn)) {
                    validUntil = null;
                }
                else {
                    validUntil = query.getString(validUntilColumn);
                }
                String parentStatusValue;
                if (query.isNull(parentStatusColumn)) {
                    parentStatusValue = null;
                }
                else {
                    parentStatusValue = query.getString(parentStatusColumn);
                }
                // Status conversion matches the list queries, but the index comes from the name
                // lookup instead of a fixed position.
                final LogicalCardStatus parentStatus = DatabaseConverters.toLogicalCardStatus(parentStatusValue);
                String cardStatusValue;
                if (query.isNull(cardStatusColumn)) {
                    cardStatusValue = null;
                }
                else {
                    cardStatusValue = query.getString(cardStatusColumn);
                }
                final PhysicalCardStatus cardStatus = DatabaseConverters.toPhysicalCardStatus(cardStatusValue);
                String dateDeactivated;
                if (query.isNull(dateDeactivatedColumn)) {
                    dateDeactivated = null;
                }
                else {
                    dateDeactivated = query.getString(dateDeactivatedColumn);
                }
                String dateActivated;
                if (query.isNull(dateActivatedColumn)) {
                    dateActivated = null;
                }
                else {
                    dateActivated = query.getString(dateActivatedColumn);
                }
                String dateReordered;
                if (query.isNull(dateReorderedColumn)) {
                    dateReordered = null;
                }
                else {
                    dateReordered = query.getString(dateReorderedColumn);
                }
                String dateOrdered;
                if (query.isNull(dateOrderedColumn)) {
                    dateOrdered = null;
                }
                else {
                    dateOrdered = query.getString(dateOrderedColumn);
                }
                String dateShipped;
                if (query.isNull(dateShippedColumn)) {
                    dateShipped = null;
                }
                else {
                    dateShipped = query.getString(dateShippedColumn);
                }
                String designValue;
                if (query.isNull(designColumn)) {
                    designValue = null;
                }
                else {
                    designValue = query.getString(designColumn);
                }
                final CardColorEnum design = DatabaseConverters.toCardColorEnum(designValue);
                String cardTypeValue;
                if (query.isNull(cardTypeColumn)) {
                    cardTypeValue = null;
                }
                else {
                    cardTypeValue = query.getString(cardTypeColumn);
                }
                CardType cardType;
                if (cardTypeValue == null) {
                    cardType = null;
                }
                else {
                    // An unknown card_type text throws IllegalArgumentException from valueOf here
                    // too, so a lookup by id can fail even though the row exists.
                    cardType = CardType.valueOf(cardTypeValue);
                }
                String subtype;
                if (query.isNull(subtypeColumn)) {
                    subtype = null;
                }
                else {
                    subtype = query.getString(subtypeColumn);
                }
                String label;
                if (query.isNull(labelColumn)) {
                    label = null;
                }
                else {
                    label = query.getString(labelColumn);
                }
                String accountNumber;
                if (query.isNull(accountNumberColumn)) {
                    accountNumber = null;
                }
                else {
                    accountNumber = query.getString(accountNumberColumn);
                }
                String cardNumber;
                if (query.isNull(cardNumberColumn)) {
                    cardNumber = null;
                }
                else {
                    cardNumber = query.getString(cardNumberColumn);
                }
                String featuresValue;
                if (query.isNull(featuresColumn)) {
                    featuresValue = null;
                }
                else {
                    featuresValue = query.getString(featuresColumn);
                }
                List features;
                if (featuresValue == null) {
                    features = null;
                }
                else {
                    features = DatabaseConverters.toCardFeatureList(featuresValue);
                }
                // Even a single-row lookup fails outright, instead of returning null, when the
                // stored features are missing.
                if (features == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.banking.card.CardFeatureEnum>', but it was NULL.");
                }
                String parentFeaturesValue;
                if (query.isNull(parentFeaturesColumn)) {
                    parentFeaturesValue = null;
                }
                else {
                    parentFeaturesValue = query.getString(parentFeaturesColumn);
                }
                List parentFeatures;
                if (parentFeaturesValue == null) {
                    parentFeatures = null;
                }
                else {
                    parentFeatures = DatabaseConverters.toCardFeatureList(parentFeaturesValue);
                }
                if (parentFeatures == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.banking.card.CardFeatureEnum>', but it was NULL.");
                }
                physicalCardDataEntity = new PhysicalCardDataEntity(cardId, logicalId, nameOnCard, validUntil, parentStatus, cardStatus, dateDeactivated, dateActivated, dateReordered, dateOrdered, dateShipped, design, cardType, subtype, label, accountNumber, cardNumber, features, parentFeatures);
            }
            else {
                // The no-match case returns null, so callers must check the result before use.
                physicalCardDataEntity = null;
            }
            return physicalCardDataEntity;
        }
        finally {
            // The cursor and query are always closed and released, whether the row was found,
            // missing, or failed to map.
            query.close();
            roomQuery.release();
        }
    }

    @Override
    public final ArrayList getCardsByLogicalCardId(long logicalCardId) {
        // Returns every card sharing the logical card id. Without an ORDER BY, row order is
        // whatever SQLite produces, and no match gives an empty list.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * from physical_card_data WHERE logical_card_id = ?", 1);
        roomQuery.bindLong(1, logicalCardId);
        this.database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.database, roomQuery, false);
        try {
            // Column indexes are resolved once, before the loop, and reused for every row.
            final int idColumn = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int logicalCardIdColumn = CursorUtil.getColumnIndexOrThrow(query, "logical_card_id");
            final int nameOnCardColumn = CursorUtil.getColumnIndexOrThrow(query, "name_on_card");
            final int validUntilColumn = CursorUtil.getColumnIndexOrThrow(query, "valid_until");
            final int parentStatusColumn = CursorUtil.getColumnIndexOrThrow(query, "parent_status");
            final int cardStatusColumn = CursorUtil.getColumnIndexOrThrow(query, "card_status");
            final int dateDeactivatedColumn = CursorUtil.getColumnIndexOrThrow(query, "date_deactivated");
            final int dateActivatedColumn = CursorUtil.getColumnIndexOrThrow(query, "date_activated");
            final int dateReorderedColumn = CursorUtil.getColumnIndexOrThrow(query, "date_reordered");
            final int dateOrderedColumn = CursorUtil.getColumnIndexOrThrow(query, "date_ordered");
            final int dateShippedColumn = CursorUtil.getColumnIndexOrThrow(query, "date_shipped");
            final int designColumn = CursorUtil.getColumnIndexOrThrow(query, "design");
            final int cardTypeColumn = CursorUtil.getColumnIndexOrThrow(query, "card_type");
            final int subtypeColumn = CursorUtil.getColumnIndexOrThrow(query, "subtype");
            final int labelColumn = CursorUtil.getColumnIndexOrThrow(query, "label");
            final int accountNumberColumn = CursorUtil.getColumnIndexOrThrow(query, "account_number");
            final int cardNumberColumn = CursorUtil.getColumnIndexOrThrow(query, "card_number");
            final int featuresColumn = CursorUtil.getColumnIndexOrThrow(query, "features");
            final int parentFeaturesColumn = CursorUtil.getColumnIndexOrThrow(query, "parent_features");
            // Pre-sized from the cursor count, like the other list reads.
            final ArrayList list = new ArrayList<PhysicalCardDataEntity>(query.getCount());
            while (query.moveToNext()) {
                final long cardId = query.getLong(idColumn);
                final long logicalId = query.getLong(logicalCardIdColumn);
                final String nameOnCard = query.getString(nameOnCardColumn);
                String validUntil;
                if (query.isNull(validUntilColumn)) {
                    validUntil = null;
                }
                else {
                    validUntil = query.getString(validUntilColumn);
                }
                String parentStatusValue;
                if (query.isNull(parentStatusColumn)) {
                    parentStatusValue = null;
                }
                else {
                    parentStatusValue = query.getString(parentStatusColumn);
                }
                final LogicalCardStatus parentStatus = DatabaseConverters.toLogicalCardStatus(parentStatusValue);
                String cardStatusValue;
                if (query.isNull(cardStatusColumn)) {
                    cardStatusValue = null;
                }
                else {
                    cardStatusValue = query.getString(cardStatusColumn);
                }
                final PhysicalCardStatus cardStatus = DatabaseConverters.toPhysicalCardStatus(cardStatusValue);
                String dateDeactivated;
                if (query.isNull(dateDeactivatedColumn)) {
                    dateDeactivated = null;
                }
                else {
                    dateDeactivated = query.getString(dateDeactivatedColumn);
                }
                String dateActivated;
                if (query.isNull(dateActivatedColumn)) {
                    dateActivated = null;
                }
                else {
                    dateActivated = query.getString(dateActivatedColumn);
                }
                String dateReordered;
                if (query.isNull(dateReorderedColumn)) {
                    dateReordered = null;
                }
                else {
                    dateReordered = query.getString(dateReorderedColumn);
                }
                String dateOrdered;
                if (query.isNull(dateOrderedColumn)) {
                    dateOrdered = null;
                }
                else {
                    dateOrdered = query.getString(dateOrderedColumn);
                }
                String dateShipped;
                if (query.isNull(dateShippedColumn)) {
                    dateShipped = null;
                }
                else {
                    dateShipped = query.getString(dateShippedColumn);
                }
                String designValue;
                if (query.isNull(designColumn)) {
                    designValue = null;
                }
                else {
                    designValue = query.getString(designColumn);
                }
                final CardColorEnum design = DatabaseConverters.toCardColorEnum(designValue);
                String cardTypeValue;
                if (query.isNull(cardTypeColumn)) {
                    cardTypeValue = null;
                }
                else {
                    cardTypeValue = query.getString(cardTypeColumn);
                }
                CardType cardType;
                if (cardTypeValue == null) {
                    cardType = null;
                }
                else {
                    // The same enum lookup as the other reads. One bad stored type discards every
                    // card collected for this logical id.
                    cardType = CardType.valueOf(cardTypeValue);
                }
                String subtype;
                if (query.isNull(subtypeColumn)) {
                    subtype = null;
                }
                else {
                    subtype = query.getString(subtypeColumn);
                }
                String label;
                if (query.isNull(labelColumn)) {
                    label = null;
                }
                else {
                    label = query.getString(labelColumn);
                }
                String accountNumber;
                if (query.isNull(accountNumberColumn)) {
                    accountNumber = null;
                }
                else {
                    accountNumber = query.getString(accountNumberColumn);
                }
                String cardNumber;
                if (query.isNull(cardNumberColumn)) {
                    cardNumber = null;
                }
                else {
                    cardNumber = query.getString(cardNumberColumn);
                }
                String featuresValue;
                if (query.isNull(featuresColumn)) {
                    featuresValue = null;
                }
                else {
                    featuresValue = query.getString(featuresColumn);
                }
                List features;
                if (featuresValue == null) {
                    features = null;
                }
                else {
                    // A missing feature list on any matching card makes the whole call throw
                    // instead of skipping that card.
                    features = DatabaseConverters.toCardFeatureList(featuresValue);
                }
                if (features == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.banking.card.CardFeatureEnum>', but it was NULL.");
                }
                String parentFeaturesValue;
                if (query.isNull(parentFeaturesColumn)) {
                    parentFeaturesValue = null;
                }
                else {
                    parentFeaturesValue = query.getString(parentFeaturesColumn);
                }
                List parentFeatures;
                if (parentFeaturesValue == null) {
                    parentFeatures = null;
                }
                else {
                    parentFeatures = DatabaseConverters.toCardFeatureList(parentFeaturesValue);
                }
                if (parentFeatures == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.banking.card.CardFeatureEnum>', but it was NULL.");
                }
                // The collected entities all share the requested logical_card_id, since the WHERE
                // clause filters on it.
                list.add(new PhysicalCardDataEntity(cardId, logicalId, nameOnCard, validUntil, parentStatus, cardStatus, dateDeactivated, dateActivated, dateReordered, dateOrdered, dateShipped, design, cardType, subtype, label, accountNumber, cardNumber, features, parentFeatures));
            }
            return list;
        }
        finally {
            // Released in the finally block, so an exception in mapping does not leak the cursor
            // or the pooled query.
            query.close();
            roomQuery.release();
        }
    }

    @Override
    public final Flow observeAllCards() {
        // With inTransaction set to false, the flow watches the listed table. Each invalidation of
        // physical_card_data makes Room call the PhysicalCardsQuery callable again and emit its
        // new result. The SQL is identical to getAllCards, so the emitted order matches that
        // method.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"physical_card_data"}, new PhysicalCardsQuery(this, RoomSQLiteQuery.acquire("SELECT `physical_card_data`.`id` AS `id`, `physical_card_data`.`logical_card_id` AS `logical_card_id`, `physical_card_data`.`name_on_card` AS `name_on_card`, `physical_card_data`.`valid_until` AS `valid_until`, `physical_card_data`.`parent_status` AS `parent_status`, `physical_card_data`.`card_status` AS `card_status`, `physical_card_data`.`date_deactivated` AS `date_deactivated`, `physical_card_data`.`date_activated` AS `date_activated`, `physical_card_data`.`date_reordered` AS `date_reordered`, `physical_card_data`.`date_ordered` AS `date_ordered`, `physical_card_data`.`date_shipped` AS `date_shipped`, `physical_card_data`.`design` AS `design`, `physical_card_data`.`card_type` AS `card_type`, `physical_card_data`.`subtype` AS `subtype`, `physical_card_data`.`label` AS `label`, `physical_card_data`.`account_number` AS `account_number`, `physical_card_data`.`card_number` AS `card_number`, `physical_card_data`.`features` AS `features`, `physical_card_data`.`parent_features` AS `parent_features` from physical_card_data ORDER BY card_type, card_status DESC", 0)));
    }

    @Override
    public final Flow observeCardsByConnectionId(String connectionId) {
        // The connectionId argument fills the account_number placeholder. It is bound once, before
        // the flow is created, so every later emission filters on this same value.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * from physical_card_data \n            WHERE account_number = ? \n            ORDER BY card_type, card_status DESC", 1);
        roomQuery.bindString(1, connectionId);
        // Room re-runs the bound query through CardsByColumnNameCopy whenever physical_card_data
        // changes. Each emission reflects the table at that moment, sorted by card_type and then
        // card_status descending.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"physical_card_data"}, new CardsByColumnNameCopy(this, roomQuery));
    }

    @Override
    public final LiveData observeAllCardsLiveData() {
        // LiveData from the invalidation tracker computes its value when it becomes active and
        // again after writes to physical_card_data. It uses the same SQL and ordering as
        // observeAllCards but maps rows through CardsByIndexQuery.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"physical_card_data"}, new CardsByIndexQuery(this, RoomSQLiteQuery.acquire("SELECT `physical_card_data`.`id` AS `id`, `physical_card_data`.`logical_card_id` AS `logical_card_id`, `physical_card_data`.`name_on_card` AS `name_on_card`, `physical_card_data`.`valid_until` AS `valid_until`, `physical_card_data`.`parent_status` AS `parent_status`, `physical_card_data`.`card_status` AS `card_status`, `physical_card_data`.`date_deactivated` AS `date_deactivated`, `physical_card_data`.`date_activated` AS `date_activated`, `physical_card_data`.`date_reordered` AS `date_reordered`, `physical_card_data`.`date_ordered` AS `date_ordered`, `physical_card_data`.`date_shipped` AS `date_shipped`, `physical_card_data`.`design` AS `design`, `physical_card_data`.`card_type` AS `card_type`, `physical_card_data`.`subtype` AS `subtype`, `physical_card_data`.`label` AS `label`, `physical_card_data`.`account_number` AS `account_number`, `physical_card_data`.`card_number` AS `card_number`, `physical_card_data`.`features` AS `features`, `physical_card_data`.`parent_features` AS `parent_features` from physical_card_data ORDER BY card_type, card_status DESC", 0)));
    }

    @Override
    public final LiveData observeCardsLiveDataByConnectionId(String connectionId) {
        // The argument is bound to account_number before the LiveData is built, so the filter
        // stays fixed for that LiveData's lifetime.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from physical_card_data \n            WHERE account_number = ? \n            ORDER BY card_type, card_status DESC", 1);
        _statement.bindString(1, connectionId);
        // Only changes to physical_card_data trigger a new computation. Writes to other tables do
        // not refresh this LiveData even if they matter to callers.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"physical_card_data"}, new CardsByColumnName(this, _statement));
    }

    @Override
    public final void updateLabel(long id, String label) {
        // The update runs synchronously, so it is guarded the same way as the blocking reads.
        this.database.assertNotSuspendingTransaction();
        // Takes the prepared statement from the shared update helper. It must be handed back in
        // the outer finally below whatever happens during execution.
        final SupportSQLiteStatement statement = this.updateStatement.acquire();
        // A null label is bound as SQL NULL instead of going through bindString, so clearing a
        // label is a valid call.
        if (label == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, label);
        }
        // The id fills the second placeholder. A matching row gets the new label, and a missing id
        // changes no rows without raising an error.
        statement.bindLong(2, id);
        // The inner finally ends the transaction, committing only when setTransactionSuccessful
        // ran. The outer finally then releases the statement even if begin or execute threw.
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            }
            finally {
                this.database.endTransaction();
            }
        }
        finally {
            // Releasing the statement lets the next updateLabel call reuse it. Skipping this step
            // would leave the statement marked as in use.
            this.updateStatement.release(statement);
        }
    }
}
