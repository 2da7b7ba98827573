/*
 * Writes a TransactionDetailEntity back over its existing transaction_details row. Room compiles
 * the UPDATE text once and calls bind for each entity. bind fills placeholders 1 to 25 with the
 * columns in the order of the SET list and placeholder 26 with the id for the WHERE clause. Enum,
 * list, map and date fields go through the DAO's converters, and each nullable field is bound as
 * SQL NULL when it is absent.
 */
package de.talrato.c24.base.data.banking.transactiondetail;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.enums.ReturnStatus;

public final class TransactionDetailUpdateAdapter extends EntityDeletionOrUpdateAdapter<TransactionDetailEntity> {

    /**
     * Gives bind access to the DAO's converter instances.
     */
    public final TransactionDetailDaoImpl dao;

    public TransactionDetailUpdateAdapter(TransactionDetailDaoImpl transactionDetailDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = transactionDetailDaoImpl;
    }

    @Override
    public String createQuery() {
        // OR ABORT makes SQLite stop this statement and undo its own changes on a constraint
        // conflict. transaction_id is set from the same id it is matched on, so this update never
        // changes a row's id.
        return "UPDATE OR ABORT `transaction_details` SET `transaction_id` = ?,`instructed_id` = ?,`data` = ?,`allow_transfer` = ?,`return_status` = ?,`key` = ?,`type` = ?,`subtype` = ?,`account_number` = ?,`account_name` = ?,`counterpart` = ?,`amount` = ?,`booking_date` = ?,`sort_date` = ?,`internal_transaction_type` = ?,`icon_key` = ?,`category_id` = ?,`points` = ?,`initiator_id` = ?,`initiator_name` = ?,`cashflow_excluded` = ?,`linked_savings_transaction` = ?,`saving_rule_uuid` = ?,`digital_chargeback_option` = ?,`source` = ? WHERE `transaction_id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, TransactionDetailEntity entity) {
        // bindString rejects null, so the id, instructed id, key, account number and amount must
        // all be non-null.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getInstructedId());
        // This only checks that the converter field is non-null; joinListOrEmpty is called
        // statically.
        this.dao.transactionConverters.getClass();
        String data = DatabaseConverters.joinListOrEmpty(entity.getData());
        if (data == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, data);
        }
        // Stored as 1 or 0; TransactionDetailQuery reads any nonzero value back as true.
        statement.bindLong(4, (entity.getAllowTransfer() ? 1 : 0));
        this.dao.transactionConverters.getClass();
        ReturnStatus status = entity.getReturnStatus();
        // Stays null unless the entity has a chargeback option; it is filled in further down,
        // before position 24 is bound.
        Integer digitalChargeback = null;
        // Stores the enum constant's name, or NULL when there is no status.
        String name = status != null ? status.name() : null;
        if (name == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, name);
        }
        statement.bindString(6, entity.getKey());
        // Converted through the shared converter object; a null result binds NULL.
        String type = DatabaseConverters.INSTANCE.fromSingleTransactionType(entity.getType());
        if (type == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, type);
        }
        String subtype = DatabaseConverters.INSTANCE.fromSingleTransactionSubType(entity.getSubtype());
        if (subtype == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, subtype);
        }
        // Must be non-null, like the other unchecked bindString positions.
        statement.bindString(9, entity.getAccountNumber());
        String accountName = entity.getAccountName();
        if (accountName == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, accountName);
        }
        String counterpart = entity.getCounterpart();
        if (counterpart == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, counterpart);
        }
        statement.bindString(12, entity.getAmount());
        this.dao.dateConverter.getClass();
        // Dates become integer timestamps; a null date or a null result binds NULL.
        Long timestamp = ConverterUtils.toTimestamp(entity.getBookingDate());
        if (timestamp == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, timestamp.longValue());
        }
        Long sortTimestamp = ConverterUtils.toTimestamp(entity.getSortDate());
        if (sortTimestamp == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, sortTimestamp.longValue());
        }
        // The internal transaction type is converted to text, and a null result binds NULL.
        String internalTransactionType = DatabaseConverters.INSTANCE.fromTransactionType(entity.getInternalTransactionType());
        if (internalTransactionType == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, internalTransactionType);
        }
        // Serializes the icon key map to JSON text for column 16; a null result binds NULL.
        String mapToJson = DatabaseConverters.mapToJson(entity.getIconKey());
        if (mapToJson == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, mapToJson);
        }
        String categoryId = entity.getCategoryId();
        if (categoryId == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, categoryId);
        }
        Integer points = entity.getPoints();
        if (points == null) {
            statement.bindNull(18);
        } else {
            // Integers are bound through bindLong, widening without change; null binds NULL.
            statement.bindLong(18, points.intValue());
        }
        Integer initiatorId = entity.getInitiatorId();
        if (initiatorId == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, initiatorId.intValue());
        }
        String initiatorName = entity.getInitiatorName();
        if (initiatorName == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, initiatorName);
        }
        Boolean cashflowExcluded = entity.getCashflowExcluded();
        // Keeps three states: null binds NULL, true binds 1, false binds 0.
        Integer cashflowExcludedValue = cashflowExcluded == null ? null : Integer.valueOf(cashflowExcluded.booleanValue() ? 1 : 0);
        if (cashflowExcludedValue == null) {
            statement.bindNull(21);
        } else {
            statement.bindLong(21, cashflowExcludedValue.intValue());
        }
        String linkedSavingsTransaction = entity.getLinkedSavingsTransaction();
        if (linkedSavingsTransaction == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, linkedSavingsTransaction);
        }
        String savingRuleId = entity.getSavingRuleId();
        if (savingRuleId == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, savingRuleId);
        }
        Boolean digitalChargebackOption = entity.getDigitalChargebackOption();
        // Uses the same three-state mapping as cashflow_excluded and fills the variable declared
        // near the top.
        if (digitalChargebackOption != null) {
            digitalChargeback = digitalChargebackOption.booleanValue() ? 1 : 0;
        }
        if (digitalChargeback == null) {
            statement.bindNull(24);
        } else {
            statement.bindLong(24, digitalChargeback.intValue());
        }
        // The source enum is converted to text for column 25; a null result binds NULL.
        String source = DatabaseConverters.INSTANCE.fromContactEnum(entity.getSource());
        if (source == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, source);
        }
        // Position 26 is the WHERE value. With id T1 only the row whose transaction_id is T1
        // changes, and an entity with no stored row updates nothing.
        statement.bindString(26, entity.getId());
    }
}
