/*
 * Runs a Room query on the dao's database and maps each row to a PhysicalCardDataEntity, reading
 * the nineteen columns by position 0 through 18 instead of by name. The query's select list must
 * therefore return id, logical_card_id, name_on_card and the rest in exactly the order read here,
 * or values land in the wrong fields. Nullable columns become null, both feature columns must
 * decode to non-null lists, and the cursor is closed on every exit. The query is released in
 * finalize.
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

public final class CardsByIndexQuery implements Callable<List<PhysicalCardDataEntity>> {
    /**
     * Query run by call; it is released in finalize, not after each call.
     */
    public final RoomSQLiteQuery query;
    public final PhysicalCardDaoImpl dao;

    public CardsByIndexQuery(PhysicalCardDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Returns the query to Room once this object is finalized.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public List<PhysicalCardDataEntity> call() {
        PhysicalCardDaoImpl physicalCardDaoImpl = this.dao;
        RoomDatabase roomDatabase = physicalCardDaoImpl.database;
        // Columns are read by their fixed position in the query result
        Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, query, false);
        try {
            // Presizes the result to the cursor's row count.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Positions 0 and 1 hold id and logical_card_id and are read without null checks,
                // as is name_on_card at 2.
                long id = cursor.getLong(0);
                long logicalCardId = cursor.getLong(1);
                String nameOnCard = cursor.getString(2);
                String validUntil = cursor.isNull(3) ? null : cursor.getString(3);
                String parentStatusName = cursor.isNull(4) ? null : cursor.getString(4);
                LogicalCardStatus parseLogicalCardStatus = DatabaseConverters.INSTANCE.toLogicalCardStatus(parentStatusName);
                // Position 5 is card_status; the same null-or-string rule applies, with the test
                // written the other way round.
                PhysicalCardStatus parsePhysicalCardStatus = DatabaseConverters.INSTANCE.toPhysicalCardStatus(!cursor.isNull(5) ? cursor.getString(5) : null);
                String dateDeactivated = cursor.isNull(6) ? null : cursor.getString(6);
                String dateActivated = cursor.isNull(7) ? null : cursor.getString(7);
                String dateReordered = cursor.isNull(8) ? null : cursor.getString(8);
                String dateOrdered = cursor.isNull(9) ? null : cursor.getString(9);
                String dateShipped = cursor.isNull(10) ? null : cursor.getString(10);
                CardColorEnum parseCardColorEnum = DatabaseConverters.INSTANCE.toCardColorEnum(cursor.isNull(11) ? null : cursor.getString(11));
                String cardTypeName = cursor.isNull(12) ? null : cursor.getString(12);
                // Position 12 holds the enum name; text matching no CardType constant makes
                // valueOf throw IllegalArgumentException and stops the read.
                CardType cardType = cardTypeName == null ? null : CardType.valueOf(cardTypeName);
                String cardSubType = cursor.isNull(13) ? null : cursor.getString(13);
                String cardLabel = cursor.isNull(14) ? null : cursor.getString(14);
                String accountNumber = cursor.isNull(15) ? null : cursor.getString(15);
                String cardNumber = cursor.isNull(16) ? null : cursor.getString(16);
                String featuresJson = cursor.isNull(17) ? null : cursor.getString(17);
                // A NULL at position 17, or a null converter result, throws IllegalStateException
                // for the whole call.
                List features = featuresJson == null ? null : DatabaseConverters.toCardFeatureList(featuresJson);
                if (features == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.banking.card.CardFeatureEnum>', but it was NULL.");
                }
                String parentFeaturesJson = cursor.isNull(18) ? null : cursor.getString(18);
                // Position 18 must also decode to a non-null list.
                List parentFeatures = parentFeaturesJson == null ? null : DatabaseConverters.toCardFeatureList(parentFeaturesJson);
                if (parentFeatures == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.banking.card.CardFeatureEnum>', but it was NULL.");
                }
                arrayList.add(new PhysicalCardDataEntity(id, logicalCardId, nameOnCard, validUntil, parseLogicalCardStatus, parsePhysicalCardStatus, dateDeactivated, dateActivated, dateReordered, dateOrdered, dateShipped, parseCardColorEnum, cardType, cardSubType, cardLabel, accountNumber, cardNumber, features, parentFeatures));
            }
            return arrayList;
        } finally {
            // Runs whether the loop completes or throws.
            cursor.close();
        }
    }
}
