/*
 * Reads every row of its query into a list of ContractEntity objects. call() walks the cursor
 * once, reading 19 columns by index. It decodes JSON columns with ContractJsonConverter and one
 * string list with DatabaseConverters, and maps integer flags to booleans. A row without a
 * contract partner stops the whole read with an exception. The query is kept across calls and
 * released only in finalize.
 */
package de.talrato.c24.insights.database;

import android.database.Cursor;

import de.talrato.c24.base.data.contract.AmountRaisedInfo;
import de.talrato.c24.base.data.contract.Billing;
import de.talrato.c24.base.data.contract.ContractPartner;
import de.talrato.c24.base.data.contract.SavingsPotential;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.insights.data.ContractJsonConverter;
import de.talrato.c24.insights.data.contracts.data.ContractEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ContractQueryCallable implements Callable {
    /**
     * Source of the database and of both converter instances used while reading.
     */
    public final ContractEntityDaoImpl dao;
    /**
     * Prepared query that is reused by every call() and released in finalize.
     */
    public final androidx.room.RoomSQLiteQuery statement;

    public ContractQueryCallable(ContractEntityDaoImpl contractEntityDaoImpl, androidx.room.RoomSQLiteQuery query) {
        this.dao = contractEntityDaoImpl;
        this.statement = query;
    }

    @Override
    public final Object call() {
        androidx.room.RoomDatabase roomDatabase = this.dao.__db;
        ContractJsonConverter contractJsonConverter = this.dao.converters;
        // The select list must have at least 19 columns in exactly the order read below. A
        // reordered select list would shift values into the wrong ContractEntity arguments.
        Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, this.statement, false);
        ArrayList contracts;
        try {
            // Presized to the row count so the list does not grow while it fills. An empty result
            // yields an empty list, not null.
            contracts = new ArrayList(cursor.getCount());
            // Columns are read by their position in the query
            while (cursor.moveToNext()) {
                // Columns 0 to 3 have no isNull guard, and column 3 is read as a primitive int.
                String id = cursor.getString(0);
                String mainCategory = cursor.getString(1);
                String subCategory = cursor.getString(2);
                int intValue = cursor.getInt(3);
                String lastColumn = null;
                String text = cursor.isNull(4) ? null : cursor.getString(4);
                // Column 5 is boxed so that SQL NULL stays null instead of becoming 0.
                Integer optionalInt = cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5));
                String partnerJson = cursor.isNull(6) ? null : cursor.getString(6);
                contractJsonConverter.getClass();
                ContractPartner partner = ContractJsonConverter.parseContractPartner(partnerJson);
                // The partner is required: when parseContractPartner returns null,
                // IllegalStateException leaves the loop and aborts the whole read. The finally
                // block still closes the cursor, and no partial list is returned.
                if (partner == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.contract.ContractPartner', but it was NULL.");
                }
                String secondText = cursor.isNull(7) ? null : cursor.getString(7);
                // Billing, savings potential and amount-raised info come from the nullable JSON
                // columns 8, 9 and 11, and their results are passed on without a null check.
                Billing billing = ContractJsonConverter.parseBilling(cursor.isNull(8) ? null : cursor.getString(8));
                SavingsPotential savingsPotential = ContractJsonConverter.parseSavingsPotential(cursor.isNull(9) ? null : cursor.getString(9));
                String stringListJson = cursor.isNull(10) ? null : cursor.getString(10);
                this.dao.listConverters.getClass();
                // Column 10 is decoded as a string list through DatabaseConverters.
                List stringList = DatabaseConverters.toStringList(stringListJson);
                AmountRaisedInfo amountRaisedInfo = ContractJsonConverter.parseAmountRaisedInfo(cursor.isNull(11) ? null : cursor.getString(11));
                // Columns 12 to 17 hold booleans as integers. Any nonzero value reads as true, so
                // 1 and 2 both give true, and only 0 gives false.
                boolean firstFlag = cursor.getInt(12) != 0;
                boolean secondFlag = cursor.getInt(13) != 0;
                boolean thirdFlag = cursor.getInt(14) != 0;
                boolean fourthFlag = cursor.getInt(15) != 0;
                boolean fifthFlag = cursor.getInt(16) != 0;
                boolean sixthFlag = cursor.getInt(17) != 0;
                // lastColumn starts as null and is set only when column 18 is not NULL.
                // parseContractFields then gets either the text or null.
                if (!cursor.isNull(18)) {
                    lastColumn = cursor.getString(18);
                }
                List lastList = ContractJsonConverter.parseContractFields(lastColumn);
                contracts.add(new ContractEntity(id, mainCategory, subCategory, intValue, text, optionalInt, partner, secondText, billing, savingsPotential, stringList, amountRaisedInfo, firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag, lastList));
            }
        } finally {
            cursor.close();
        }
        // Returned only after the cursor is closed, so every row has already been read into
        // memory.
        return contracts;
    }

    @Override
    public final void finalize() {
        // The query is released only here, at finalization, so the same callable can run call()
        // more than once.
        this.statement.release();
    }
}
