/*
 * Inserts ContractEntity objects into contract_entities, binding 19 values in the order of the
 * column list in createQuery. Partner, billing, savings potential and amount-raised info are
 * serialized with Gson through GsonInstrumentation, sorted fields with
 * MobileNumberVerificationHelpers.toJsonString, and potential links with
 * DatabaseConverters.fromStringList. ContractEntityFetcher reverses each of these encodings when
 * reading. Null objects and null strings are written as SQL NULL.
 */
package de.talrato.c24.insights.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.base.data.contract.AmountRaisedInfo;
import de.talrato.c24.base.data.contract.Billing;
import de.talrato.c24.base.data.contract.ContractPartner;
import de.talrato.c24.base.data.contract.SavingsPotential;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.insights.data.contracts.data.ContractEntity;

import java.util.List;

public final class ContractEntityInsertAdapter extends EntityInsertionAdapter {
    public final ContractEntityDaoImpl database;

    public ContractEntityInsertAdapter(ContractEntityDaoImpl contractEntityDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.database = contractEntityDaoImpl;
    }

    // Complex columns are stored as JSON strings.
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        AmountRaisedInfo amountRaisedInfo;
        ContractEntity contractEntity = (ContractEntity) obj;
        // id, source and mainCategory are bound without null checks, so they must be non-null.
        statement.bindString(1, contractEntity.id);
        statement.bindString(2, contractEntity.source);
        statement.bindString(3, contractEntity.mainCategory);
        // mainCategoryId is an int widened to long; subCategoryId is nullable and is unboxed only
        // after its null check.
        statement.bindLong(4, contractEntity.mainCategoryId);
        if (contractEntity.subCategory == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, contractEntity.subCategory);
        }
        if (contractEntity.subCategoryId == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, contractEntity.subCategoryId.intValue());
        }
        // getClass only dereferences the converters field, failing with NullPointerException if it
        // is null; the JSON itself is produced inline below.
        this.database.converters.getClass();
        ContractPartner partner = contractEntity.partner;
        // A new Gson instance is created for each serialized field; a null partner skips
        // serialization and writes NULL.
        String json = partner != null ? GsonInstrumentation.toJson(new Gson(), partner) : null;
        if (json == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, json);
        }
        if (contractEntity.contractStatus == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, contractEntity.contractStatus);
        }
        this.database.converters.getClass();
        Billing billing = contractEntity.billing;
        String json2 = billing != null ? GsonInstrumentation.toJson(new Gson(), billing) : null;
        if (json2 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, json2);
        }
        this.database.converters.getClass();
        SavingsPotential savingsPotential = contractEntity.savingsPotential;
        String json3 = savingsPotential != null ? GsonInstrumentation.toJson(new Gson(), savingsPotential) : null;
        if (json3 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, json3);
        }
        this.database.listConverters.getClass();
        // fromStringList joins the list into one string, and a null result is stored as NULL.
        String joinNullableList = DatabaseConverters.fromStringList(contractEntity.potentialLinks);
        if (joinNullableList == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, joinNullableList);
        }
        this.database.converters.getClass();
        amountRaisedInfo = contractEntity.amountRaisedInfo;
        String json4 = amountRaisedInfo != null ? GsonInstrumentation.toJson(new Gson(), amountRaisedInfo) : null;
        if (json4 == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, json4);
        }
        // Booleans are stored as 1 or 0, which the fetcher reads back as true for any nonzero
        // value.
        statement.bindLong(13, contractEntity.isLinked ? 1L : 0L);
        statement.bindLong(14, contractEntity.isArchived ? 1L : 0L);
        statement.bindLong(15, contractEntity.isActive ? 1L : 0L);
        statement.bindLong(16, contractEntity.isEditable ? 1L : 0L);
        statement.bindLong(17, contractEntity.isArchivable ? 1L : 0L);
        statement.bindLong(18, contractEntity.isDraft ? 1L : 0L);
        this.database.converters.getClass();
        List sortedFields = contractEntity.sortedFields;
        // sortedFields is serialized with a different helper than the other JSON columns; the
        // fetcher reads it back with ContractJsonConverter.parseContractFields.
        String jsonString = sortedFields != null ? MobileNumberVerificationHelpers.toJsonString(sortedFields) : null;
        if (jsonString == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, jsonString);
        }
    }

    @Override
    public final String createQuery() {
        // OR IGNORE makes SQLite skip a row that would violate a constraint, such as a uniqueness
        // constraint, instead of raising an error.
        return "INSERT OR IGNORE INTO `contract_entities` (`id`,`source`,`main_category`,`main_category_id`,`sub_category`,`sub_category_id`,`partner`,`contract_status`,`billing`,`savings_potential`,`potential_links`,`amount_raised_info`,`is_linked`,`is_archived`,`is_active`,`is_editable`,`is_archivable`,`is_draft`,`sorted_fields`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
