/*
 * Runs a Room query on the dao's database and maps each result row to a PhysicalCardDataEntity,
 * returning them as a list in cursor order. Columns are found by name, so the query may return
 * them in any order or with extra columns, but each of the nineteen named columns must be present.
 * Status, design and type text is turned into enum values through DatabaseConverters or
 * CardType.valueOf, and the two feature columns are decoded into lists that must be non-null. The
 * query stays held for the object's life and is released in finalize, while the cursor is closed
 * on every exit from call.
 */
package de.talrato.c24.base.data.banking.card;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.CardColorEnum;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CardsByColumnName implements Callable<List<PhysicalCardDataEntity>> {
    /**
     * Prepared query run by call; this object keeps it and hands it back to Room in finalize, not
     * after each call.
     */
    public final RoomSQLiteQuery query;
    /**
     * Supplies the RoomDatabase the query runs against.
     */
    public final PhysicalCardDaoImpl dao;

    public CardsByColumnName(PhysicalCardDaoImpl physicalCardDaoImpl, RoomSQLiteQuery query) {
        this.dao = physicalCardDaoImpl;
        this.query = query;
    }

    /**
     * Releases the query when this object is finalized, so call can run as many times as it is
     * invoked before that.
     */
    @Override
    public final void finalize() {
        query.release();
    }

    /**
     * Reads every row into the list before returning, so nothing depends on the cursor afterwards;
     * a missing column or a bad row throws and no partial list is returned.
     */
    @Override
    public List<PhysicalCardDataEntity> call() {
        PhysicalCardDaoImpl physicalCardDaoImpl = this.dao;
        RoomDatabase roomDatabase = physicalCardDaoImpl.database;
        // The cursor is opened before the try, so the finally block only ever closes a cursor that
        // exists.
        Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, query, false);
        try {
            // Each lookup throws if the result has no column of that name, and it runs before any
            // row is read, so a query lacking a column fails even when it returns no rows.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int logicalCardIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "logical_card_id");
            int nameOnCardIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name_on_card");
            int validUntilIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "valid_until");
            int parentStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parent_status");
            int cardStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "card_status");
            int dateDeactivatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_deactivated");
            int dateActivatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_activated");
            int dateReorderedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_reordered");
            int dateOrderedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_ordered");
            int dateShippedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_shipped");
            int designIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "design");
            int cardTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "card_type");
            int subtypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subtype");
            int labelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int accountNumberIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account_number");
            int cardNumberIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "card_number");
            int featuresIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "features");
            int parentFeaturesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parent_features");
            // Sizes the list to the row count so it does not grow while filling.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // id and logical_card_id are read with no null check, so these columns are
                // expected to always hold a value.
                long id = cursor.getLong(idIndex);
                long logicalCardId = cursor.getLong(logicalCardIdIndex);
                // name_on_card is read without isNull, unlike the text columns after it, so a
                // value is expected here too.
                String nameOnCard = cursor.getString(nameOnCardIndex);
                // Nullable text columns test isNull first, so a SQL NULL becomes a Java null.
                String validUntil = cursor.isNull(validUntilIndex) ? null : cursor.getString(validUntilIndex);
                String parentStatusName = cursor.isNull(parentStatusIndex) ? null : cursor.getString(parentStatusIndex);
                // The status name, possibly null, is handed as a string to DatabaseConverters,
                // which does the mapping to the enum.
                LogicalCardStatus parseLogicalCardStatus = DatabaseConverters.INSTANCE.toLogicalCardStatus(parentStatusName);
                PhysicalCardStatus parsePhysicalCardStatus = DatabaseConverters.INSTANCE.toPhysicalCardStatus(cursor.isNull(cardStatusIndex) ? null : cursor.getString(cardStatusIndex));
                String dateDeactivated = cursor.isNull(dateDeactivatedIndex) ? null : cursor.getString(dateDeactivatedIndex);
                String dateActivated = cursor.isNull(dateActivatedIndex) ? null : cursor.getString(dateActivatedIndex);
                String dateReordered = cursor.isNull(dateReorderedIndex) ? null : cursor.getString(dateReorderedIndex);
                String dateOrdered = cursor.isNull(dateOrderedIndex) ? null : cursor.getString(dateOrderedIndex);
                String dateShipped = cursor.isNull(dateShippedIndex) ? null : cursor.getString(dateShippedIndex);
                CardColorEnum parseCardColorEnum = DatabaseConverters.INSTANCE.toCardColorEnum(cursor.isNull(designIndex) ? null : cursor.getString(designIndex));
                String cardTypeName = cursor.isNull(cardTypeIndex) ? null : cursor.getString(cardTypeIndex);
                // Text equal to a CardType constant's name gives that constant; any other text
                // makes valueOf throw IllegalArgumentException and ends the whole read; NULL stays
                // null.
                CardType cardType = cardTypeName == null ? null : CardType.valueOf(cardTypeName);
                String cardSubType = cursor.isNull(subtypeIndex) ? null : cursor.getString(subtypeIndex);
                String cardLabel = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                String accountNumber = cursor.isNull(accountNumberIndex) ? null : cursor.getString(accountNumberIndex);
                String cardNumber = cursor.isNull(cardNumberIndex) ? null : cursor.getString(cardNumberIndex);
                String featuresJson = cursor.isNull(featuresIndex) ? null : cursor.getString(featuresIndex);
                // features is required: a NULL column or a null converter result throws
                // IllegalStateException, and no rows are returned.
                List features = featuresJson == null ? null : DatabaseConverters.toCardFeatureList(featuresJson);
                if (features == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.banking.card.CardFeatureEnum>', but it was NULL.");
                }
                String parentFeaturesJson = cursor.isNull(parentFeaturesIndex) ? null : cursor.getString(parentFeaturesIndex);
                // parent_features follows the same non-null rule as features.
                List parentFeatures = parentFeaturesJson == null ? null : DatabaseConverters.toCardFeatureList(parentFeaturesJson);
                if (parentFeatures == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.banking.card.CardFeatureEnum>', but it was NULL.");
                }
                // Arguments follow the entity constructor's order, which matches the column
                // lookups above.
                arrayList.add(new PhysicalCardDataEntity(id, logicalCardId, nameOnCard, validUntil, parseLogicalCardStatus, parsePhysicalCardStatus, dateDeactivated, dateActivated, dateReordered, dateOrdered, dateShipped, parseCardColorEnum, cardType, cardSubType, cardLabel, accountNumber, cardNumber, features, parentFeatures));
            }
            return arrayList;
        } finally {
            // Frees the cursor whether the mapping finishes or throws.
            cursor.close();
        }
    }
}
