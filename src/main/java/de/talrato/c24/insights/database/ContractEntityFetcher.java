/*
 * Runs a prepared Room query and maps the first result row to a ContractEntity. JSON text columns
 * are turned back into partner, billing, savings potential, raised-amount and sorted-field objects
 * through ContractJsonConverter, and the link column into a list through DatabaseConverters.
 * Column names and encodings mirror what ContractEntityInsertAdapter writes, so the two must
 * change together. This object owns the query and releases it in finalize.
 */
package de.talrato.c24.insights.database;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.contract.AmountRaisedInfo;
import de.talrato.c24.base.data.contract.Billing;
import de.talrato.c24.base.data.contract.ContractPartner;
import de.talrato.c24.base.data.contract.SavingsPotential;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.insights.data.ContractJsonConverter;
import de.talrato.c24.insights.data.contracts.data.ContractEntity;

import java.util.List;
import java.util.concurrent.Callable;

public final class ContractEntityFetcher implements Callable {
    public final ContractEntityDaoImpl database;
    public final RoomSQLiteQuery query;

    public ContractEntityFetcher(ContractEntityDaoImpl contractEntityDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = contractEntityDaoImpl;
        this.query = roomSQLiteQuery;
    }

    // Reads a single contract row; returns null when the query yields no row.
    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.database.database;
        ContractJsonConverter contractJsonConverter = this.database.converters;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        // The cursor is closed in the finally block even when mapping a row throws.
        Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        try {
            // Columns are looked up by name, so their order in the result does not matter, but all
            // 19 must be present or getColumnIndexOrThrow throws IllegalArgumentException before
            // any row is read.
            int columnIndexOf = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOf2 = CursorUtil.getColumnIndexOrThrow(cursor, "source");
            int columnIndexOf3 = CursorUtil.getColumnIndexOrThrow(cursor, "main_category");
            int columnIndexOf4 = CursorUtil.getColumnIndexOrThrow(cursor, "main_category_id");
            int columnIndexOf5 = CursorUtil.getColumnIndexOrThrow(cursor, "sub_category");
            int columnIndexOf6 = CursorUtil.getColumnIndexOrThrow(cursor, "sub_category_id");
            int columnIndexOf7 = CursorUtil.getColumnIndexOrThrow(cursor, "partner");
            int columnIndexOf8 = CursorUtil.getColumnIndexOrThrow(cursor, "contract_status");
            int columnIndexOf9 = CursorUtil.getColumnIndexOrThrow(cursor, "billing");
            int columnIndexOf10 = CursorUtil.getColumnIndexOrThrow(cursor, "savings_potential");
            int columnIndexOf11 = CursorUtil.getColumnIndexOrThrow(cursor, "potential_links");
            int columnIndexOf12 = CursorUtil.getColumnIndexOrThrow(cursor, "amount_raised_info");
            int columnIndexOf13 = CursorUtil.getColumnIndexOrThrow(cursor, "is_linked");
            int columnIndexOf14 = CursorUtil.getColumnIndexOrThrow(cursor, "is_archived");
            int columnIndexOf15 = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
            int columnIndexOf16 = CursorUtil.getColumnIndexOrThrow(cursor, "is_editable");
            int columnIndexOf17 = CursorUtil.getColumnIndexOrThrow(cursor, "is_archivable");
            int columnIndexOf18 = CursorUtil.getColumnIndexOrThrow(cursor, "is_draft");
            int columnIndexOf19 = CursorUtil.getColumnIndexOrThrow(cursor, "sorted_fields");
            ContractEntity contractEntity = null;
            // Only the first row is read; an empty result leaves contractEntity null, and any
            // further rows are ignored.
            if (cursor.moveToFirst()) {
                String id = cursor.getString(columnIndexOf);
                String source = cursor.getString(columnIndexOf2);
                String mainCategory = cursor.getString(columnIndexOf3);
                // id, source, main_category and main_category_id are read without isNull checks,
                // matching the insert side, which binds them without null checks.
                int mainCategoryId = cursor.getInt(columnIndexOf4);
                // Nullable columns are tested with isNull first so a missing value becomes null
                // rather than a cursor default; subCategoryId stays a boxed Integer for that
                // reason.
                String subCategory = cursor.isNull(columnIndexOf5) ? null : cursor.getString(columnIndexOf5);
                Integer subCategoryId = cursor.isNull(columnIndexOf6) ? null : Integer.valueOf(cursor.getInt(columnIndexOf6));
                String partnerJson = cursor.isNull(columnIndexOf7) ? null : cursor.getString(columnIndexOf7);
                contractJsonConverter.getClass();
                ContractPartner parseContractPartner = ContractJsonConverter.parseContractPartner(partnerJson);
                // When parseContractPartner returns null the read fails with IllegalStateException
                // rather than building an entity without a partner.
                if (parseContractPartner == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.contract.ContractPartner', but it was NULL.");
                }
                String contractStatus = cursor.isNull(columnIndexOf8) ? null : cursor.getString(columnIndexOf8);
                Billing parseBilling = ContractJsonConverter.parseBilling(cursor.isNull(columnIndexOf9) ? null : cursor.getString(columnIndexOf9));
                SavingsPotential parseSavingsPotential = ContractJsonConverter.parseSavingsPotential(cursor.isNull(columnIndexOf10) ? null : cursor.getString(columnIndexOf10));
                String potentialLinksJson = cursor.isNull(columnIndexOf11) ? null : cursor.getString(columnIndexOf11);
                this.database.listConverters.getClass();
                // potential_links holds the string written by fromStringList and is split back
                // into a list by toStringList.
                List parseTagList = DatabaseConverters.toStringList(potentialLinksJson);
                AmountRaisedInfo parseAmountRaisedInfo = ContractJsonConverter.parseAmountRaisedInfo(cursor.isNull(columnIndexOf12) ? null : cursor.getString(columnIndexOf12));
                // Flags are stored as integers and any nonzero value reads as true, so 1 gives
                // true and 0 gives false.
                boolean isLinked = cursor.getInt(columnIndexOf13) != 0;
                boolean isArchived = cursor.getInt(columnIndexOf14) != 0;
                boolean isActive = cursor.getInt(columnIndexOf15) != 0;
                boolean isEditable = cursor.getInt(columnIndexOf16) != 0;
                boolean isArchivable = cursor.getInt(columnIndexOf17) != 0;
                boolean isDraft = cursor.getInt(columnIndexOf18) != 0;
                String sortedFieldsJson = cursor.isNull(columnIndexOf19) ? null : cursor.getString(columnIndexOf19);
                contractJsonConverter.getClass();
                // sorted_fields is parsed inline as the last argument; the argument order must
                // match the ContractEntity constructor exactly.
                contractEntity = new ContractEntity(id, source, mainCategory, mainCategoryId, subCategory, subCategoryId, parseContractPartner, contractStatus, parseBilling, parseSavingsPotential, parseTagList, parseAmountRaisedInfo, isLinked, isArchived, isActive, isEditable, isArchivable, isDraft, ContractJsonConverter.parseContractFields(sortedFieldsJson));
            }
            return contractEntity;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The RoomSQLiteQuery is released back to Room's shared pool only when the garbage
        // collector reclaims this callable, so call can run the query more than once until then.
        this.query.release();
    }
}
