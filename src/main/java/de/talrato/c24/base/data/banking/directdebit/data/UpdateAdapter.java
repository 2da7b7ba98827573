/*
 * Binds a DirectDebitTransactionEntity to Room's update statement, which rewrites every column of
 * the row found by id; UpdateCallable and UpdateAllCallable use it for the fallback writes.
 * Positions 1 to 15 follow the SET list and position 16 is the WHERE id.
 */
package de.talrato.c24.base.data.banking.directdebit.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateAdapter extends EntityDeletionOrUpdateAdapter<DirectDebitTransactionEntity> {
    public final DirectDebitDaoImpl dao;

    public UpdateAdapter(DirectDebitDaoImpl directDebitDaoImpl, RoomDatabase database) {
        super(database);
        this.dao = directDebitDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, DirectDebitTransactionEntity value) {
        statement.bindString(1, value.id);
        String accountName = value.accountName;
        // As in InsertAdapter, only accountName and settlementDate may be null.
        if (accountName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, accountName);
        }
        statement.bindString(3, value.debtorName);
        statement.bindString(4, value.debtorIban);
        statement.bindString(5, value.debtorBic);
        statement.bindString(6, value.creditorId);
        statement.bindString(7, value.creditorName);
        statement.bindString(8, value.creditorIban);
        statement.bindString(9, value.creditorBic);
        statement.bindString(10, value.amount);
        statement.bindString(11, value.purpose);
        statement.bindString(12, DirectDebitDaoImpl.statusToString(this.dao, value.status));
        statement.bindString(13, value.mandateReference);
        statement.bindString(14, value.requestedCollectionDate);
        String settlementDate = value.settlementDate;
        if (settlementDate == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, settlementDate);
        }
        // The id is bound a second time for the WHERE clause, so SET id = ? writes back the same
        // value; an id with no stored row updates nothing and raises no error.
        statement.bindString(16, value.id);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and surface as an exception.
        return "UPDATE OR ABORT `direct_debit_transactions` SET `id` = ?,`accountName` = ?,`debtor_name` = ?,`debtor_iban` = ?,`debtor_bic` = ?,`creditor_id` = ?,`creditor_name` = ?,`creditor_iban` = ?,`creditor_bic` = ?,`amount` = ?,`purpose` = ?,`status` = ?,`mandate_reference` = ?,`requested_collection_date` = ?,`settlement_date` = ? WHERE `id` = ?";
    }
}
