/*
 * Binds a DirectDebitTransactionEntity to Room's insert statement for direct_debit_transactions,
 * used by InsertCallable and InsertAllCallable. Placeholder positions 1 to 15 follow the column
 * list in createQuery one to one.
 */
package de.talrato.c24.base.data.banking.directdebit.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertAdapter extends EntityInsertionAdapter<DirectDebitTransactionEntity> {
    public final DirectDebitDaoImpl dao;

    public InsertAdapter(DirectDebitDaoImpl directDebitDaoImpl, RoomDatabase database) {
        super(database);
        this.dao = directDebitDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, DirectDebitTransactionEntity value) {
        statement.bindString(1, value.id);
        String accountName = value.accountName;
        // accountName and settlementDate may be null and are bound as SQL NULL; the other text
        // fields go through bindString, which Android rejects for a null value.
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
        // The status is stored as its enum text, e.g. REJECT as "REJECT".
        statement.bindString(12, DirectDebitDaoImpl.statusToString(this.dao, value.status));
        statement.bindString(13, value.mandateReference);
        statement.bindString(14, value.requestedCollectionDate);
        String settlementDate = value.settlementDate;
        if (settlementDate == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, settlementDate);
        }
    }

    @Override
    public final String createQuery() {
        // OR IGNORE leaves an existing conflicting row untouched and inserts nothing, which
        // insertAndReturnId then reports as row id -1.
        return "INSERT OR IGNORE INTO `direct_debit_transactions` (`id`,`accountName`,`debtor_name`,`debtor_iban`,`debtor_bic`,`creditor_id`,`creditor_name`,`creditor_iban`,`creditor_bic`,`amount`,`purpose`,`status`,`mandate_reference`,`requested_collection_date`,`settlement_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
