/*
 * Writes TransactionDetailEntity objects into the transaction_details table for Room: createQuery
 * supplies a 25-column insert, and bind copies one entity's fields into its placeholders,
 * converting enums, lists, maps, dates and booleans to stored text or numbers. Nullable fields
 * become SQL NULL, and TransactionDetailQueryCallable reads a subset of these columns back with
 * the matching converters.
 */
package de.talrato.c24.base.data.banking.transactiondetail;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.enums.ReturnStatus;

public final class TransactionDetailInsertionAdapter extends EntityInsertionAdapter {
    public final TransactionDetailDaoImpl db;

    public TransactionDetailInsertionAdapter(final TransactionDetailDaoImpl db,
                                      RoomDatabase database) {
        super(database);
        this.db = db;
    }

    @Override
    public final String createQuery() {
        // OR IGNORE makes a row that breaks a uniqueness or key constraint be skipped rather than
        // replace the stored one. Column order here fixes the placeholder indices bind uses, 1 for
        // transaction_id to 25 for source, so adding or moving a column needs both changed
        // together.
        return "INSERT OR IGNORE INTO `transaction_details` (`transaction_id`,`instructed_id`,`data`,`allow_transfer`,`return_status`,`key`,`type`,`subtype`,`account_number`,`account_name`,`counterpart`,`amount`,`booking_date`,`sort_date`,`internal_transaction_type`,`icon_key`,`category_id`,`points`,`initiator_id`,`initiator_name`,`cashflow_excluded`,`linked_savings_transaction`,`saving_rule_uuid`,`digital_chargeback_option`,`source`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, final Object entity) {
        final TransactionDetailEntity value = (TransactionDetailEntity) entity;
        // Indices 1, 2, 6, 9 and 12 are bound with no null check, so id, instructed id, key,
        // account number and amount must be non-null.
        statement.bindString(1, value.getId());
        statement.bindString(2, value.getInstructedId());
        // The joined text is null-checked, so a null result stores NULL rather than failing.
        final String _tmp = DatabaseConverters.joinListOrEmpty(value.getData());
        if (_tmp == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, _tmp);
        }
        // Stored as an integer: true becomes 1, false 0.
        final int _tmp_1 = value.getAllowTransfer() ? 1 : 0;
        statement.bindLong(4, (long) _tmp_1);
        final ReturnStatus _returnStatus = value.getReturnStatus();
        final String _tmp_2;
        if (_returnStatus != null) {
            // The enum is stored by its constant name, so renaming a constant leaves rows written
            // before with text that no longer matches it; a null status stores NULL.
            _tmp_2 = _returnStatus.name();
        } else {
            _tmp_2 = null;
        }
        if (_tmp_2 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, _tmp_2);
        }
        statement.bindString(6, value.getKey());
        final String _tmp_3 =
                DatabaseConverters.INSTANCE.fromSingleTransactionType(value.getType());
        if (_tmp_3 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, _tmp_3);
        }
        final String _tmp_4 =
                DatabaseConverters.INSTANCE.fromSingleTransactionSubType(value.getSubtype());
        if (_tmp_4 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, _tmp_4);
        }
        statement.bindString(9, value.getAccountNumber());
        if (value.getAccountName() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, value.getAccountName());
        }
        if (value.getCounterpart() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, value.getCounterpart());
        }
        statement.bindString(12, value.getAmount());
        // Booking and sort dates go through ConverterUtils.toTimestamp and are stored as integers,
        // or NULL when it returns null.
        final Long _tmp_5 = ConverterUtils.toTimestamp(value.getBookingDate());
        if (_tmp_5 == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, _tmp_5);
        }
        final Long _tmp_6 = ConverterUtils.toTimestamp(value.getSortDate());
        if (_tmp_6 == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, _tmp_6);
        }
        final String _tmp_7 =
                DatabaseConverters.INSTANCE.fromTransactionType(value.getInternalTransactionType());
        if (_tmp_7 == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, _tmp_7);
        }
        // The icon key is stored as JSON text; the query side parses it back with
        // DatabaseConverters.parseMap.
        final String _tmp_8 = DatabaseConverters.mapToJson(value.getIconKey());
        if (_tmp_8 == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, _tmp_8);
        }
        if (value.getCategoryId() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, value.getCategoryId());
        }
        if (value.getPoints() == null) {
            statement.bindNull(18);
        } else {
            // Integer points are widened to long for binding; null stores NULL.
            statement.bindLong(18, (long) (value.getPoints()));
        }
        if (value.getInitiatorId() == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, (long) (value.getInitiatorId()));
        }
        if (value.getInitiatorName() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, value.getInitiatorName());
        }
        final Integer _tmp_9;
        if (value.getCashflowExcluded() == null) {
            _tmp_9 = null;
        } else {
            // Nullable Boolean keeps three states: null stores NULL, true 1, false 0;
            // digital_chargeback_option at 24 follows the same rule.
            _tmp_9 = (value.getCashflowExcluded().booleanValue() ? 1 : 0);
        }
        if (_tmp_9 == null) {
            statement.bindNull(21);
        } else {
            statement.bindLong(21, (long) (_tmp_9));
        }
        if (value.getLinkedSavingsTransaction() == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, value.getLinkedSavingsTransaction());
        }
        if (value.getSavingRuleId() == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, value.getSavingRuleId());
        }
        final Integer _tmp_10;
        if (value.getDigitalChargebackOption() == null) {
            _tmp_10 = null;
        } else {
            _tmp_10 = (value.getDigitalChargebackOption().booleanValue() ? 1 : 0);
        }
        if (_tmp_10 == null) {
            statement.bindNull(24);
        } else {
            statement.bindLong(24, (long) (_tmp_10));
        }
        final String _tmp_11 =
                DatabaseConverters.fromContactEnum(value.getSource());
        if (_tmp_11 == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, _tmp_11);
        }
    }
}
