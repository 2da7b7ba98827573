/*
 * Room update adapter that rewrites every column of a contract_entities row from a ContractEntity
 * and finds the row by its id. Room takes the SQL from createQuery, then calls bind for each
 * entity, so each bind index must match its column's position in the SET list. Index 20 is
 * reserved for the WHERE clause. Nested objects are stored as JSON text, lists go through
 * DatabaseConverters, booleans become 1 or 0, and absent optional values become SQL NULL.
 */
package de.talrato.c24.insights.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.insights.data.contracts.data.ContractEntity;

public final class ContractEntityUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final ContractEntityDaoImpl dao;

    public ContractEntityUpdateAdapter(ContractEntityDaoImpl contractEntityDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        dao = contractEntityDaoImpl;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The adapter is untyped, so any other type fails this cast with ClassCastException.
        ContractEntity contractEntity = (ContractEntity) entity;
        // id, source and mainCategory are bound without null checks.
        statement.bindString(1, contractEntity.id);
        statement.bindString(2, contractEntity.source);
        statement.bindString(3, contractEntity.mainCategory);
        statement.bindLong(4, contractEntity.mainCategoryId);
        if (contractEntity.subCategory == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, contractEntity.subCategory);
        }
        if (contractEntity.subCategoryId == null) {
            statement.bindNull(6);
        } else {
            // The boxed Integer is unboxed and widened to long for bindLong.
            statement.bindLong(6, contractEntity.subCategoryId.intValue());
        }
        // Each JSON column uses a fresh Gson through GsonInstrumentation, and a null partner is
        // stored as SQL NULL rather than as JSON text.
        String partnerToJson = contractEntity.partner == null ? null : GsonInstrumentation.toJson(new Gson(), contractEntity.partner);
        if (partnerToJson == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, partnerToJson);
        }
        if (contractEntity.contractStatus == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, contractEntity.contractStatus);
        }
        String billingToJson = contractEntity.billing == null ? null : GsonInstrumentation.toJson(new Gson(), contractEntity.billing);
        if (billingToJson == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, billingToJson);
        }
        String savingsPotentialToJson = contractEntity.savingsPotential == null ? null : GsonInstrumentation.toJson(new Gson(), contractEntity.savingsPotential);
        if (savingsPotentialToJson == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, savingsPotentialToJson);
        }
        // A null result from the list converter is bound as SQL NULL.
        String joinedPotentialLinks = DatabaseConverters.fromStringList(contractEntity.potentialLinks);
        if (joinedPotentialLinks == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, joinedPotentialLinks);
        }
        String amountRaisedInfoToJson = contractEntity.amountRaisedInfo == null ? null : GsonInstrumentation.toJson(new Gson(), contractEntity.amountRaisedInfo);
        if (amountRaisedInfoToJson == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, amountRaisedInfoToJson);
        }
        // For example, an archived, inactive contract stores is_archived = 1 and is_active = 0.
        statement.bindLong(13, contractEntity.isLinked ? 1L : 0L);
        statement.bindLong(14, contractEntity.isArchived ? 1L : 0L);
        statement.bindLong(15, contractEntity.isActive ? 1L : 0L);
        statement.bindLong(16, contractEntity.isEditable ? 1L : 0L);
        statement.bindLong(17, contractEntity.isArchivable ? 1L : 0L);
        statement.bindLong(18, contractEntity.isDraft ? 1L : 0L);
        // sortedFields is serialized by MobileNumberVerificationHelpers.toJsonString instead of
        // Gson, so its stored format follows that helper.
        String sortedFieldsJson = contractEntity.sortedFields == null ? null : MobileNumberVerificationHelpers.toJsonString(contractEntity.sortedFields);
        if (sortedFieldsJson == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, sortedFieldsJson);
        }
        // The same id is bound again for the WHERE clause, so the row is found by the entity's own
        // id and setting id leaves it unchanged.
        statement.bindString(20, contractEntity.id);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR ABORT means a constraint violation stops this statement, undoes its changes and
        // raises an error to the caller.
        return "UPDATE OR ABORT `contract_entities` SET `id` = ?,`source` = ?,`main_category` = ?,`main_category_id` = ?,`sub_category` = ?,`sub_category_id` = ?,`partner` = ?,`contract_status` = ?,`billing` = ?,`savings_potential` = ?,`potential_links` = ?,`amount_raised_info` = ?,`is_linked` = ?,`is_archived` = ?,`is_active` = ?,`is_editable` = ?,`is_archivable` = ?,`is_draft` = ?,`sorted_fields` = ? WHERE `id` = ?";
    }
}
