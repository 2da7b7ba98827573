/*
 * Loads authentication rows through a prepared Room query and returns them as a list typed with a
 * wildcard of StrongCustomerAuthenticationEntity. It takes the database and converters from the
 * dao, reads each cursor row by column position, and decodes enum and JSON columns through
 * DatabaseConverters or the dao's subtype parser. The cursor is closed in a finally block, so a
 * failing row still frees it. The query is released to Room only on finalization, not after each
 * call.
 */
package de.talrato.c24.sca.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.banking.enums.Frequency;
import de.talrato.c24.base.data.banking.sca.CreditorAccount;
import de.talrato.c24.base.data.banking.sca.Participant;
import de.talrato.c24.base.data.banking.sca.StrongCustomerAuthenticationEntity;
import de.talrato.c24.base.data.banking.sca.enums.SCASource;
import de.talrato.c24.base.data.banking.sca.enums.SCASubType;
import de.talrato.c24.base.data.banking.sca.enums.SCAType;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AuthenticationListQuery implements Callable<List<? extends StrongCustomerAuthenticationEntity>> {

    public final StrongCustomerAuthenticationDaoImpl dao;

    public final RoomSQLiteQuery query;

    public AuthenticationListQuery(StrongCustomerAuthenticationDaoImpl strongCustomerAuthenticationDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = strongCustomerAuthenticationDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public List<? extends StrongCustomerAuthenticationEntity> call() {
        RoomDatabase roomDatabase = this.dao.database;
        DatabaseConverters databaseConverters = this.dao.converters;
        // Every column below is fetched by position, so the SQL must return all 25 columns in this
        // exact order.
        Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, this.query, false);
        try {
            // The initial capacity comes from the cursor's row count; with no rows the loop is
            // skipped and an empty list is returned.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Long logicalCardId = cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
                Long physicalCardId = cursor.isNull(1) ? null : Long.valueOf(cursor.getLong(1));
                String amount = cursor.isNull(2) ? null : cursor.getString(2);
                String currency = cursor.isNull(3) ? null : cursor.getString(3);
                String purchaseDate = cursor.isNull(4) ? null : cursor.getString(4);
                String merchant = cursor.isNull(5) ? null : cursor.getString(5);
                String message = cursor.isNull(6) ? null : cursor.getString(6);
                // Column 7 is taken without an isNull check, unlike the nullable columns around
                // it.
                String reference = cursor.getString(7);
                String sourceValue = cursor.isNull(8) ? null : cursor.getString(8);
                // This dereference throws a NullPointerException right away if the dao's
                // converters field is null.
                databaseConverters.getClass();
                SCASource scaSource = DatabaseConverters.INSTANCE.toScaSource(sourceValue);
                // A null source stops the load: the exception escapes call and discards every row
                // built so far.
                if (scaSource == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.banking.sca.enums.SCASource', but it was NULL.");
                }
                SCAType scaType = DatabaseConverters.INSTANCE.toScaType(cursor.isNull(9) ? null : cursor.getString(9));
                // A null subtype column stays null; only non-null text goes through the dao's
                // parser.
                SCASubType scaSubType = cursor.isNull(10) ? null : StrongCustomerAuthenticationDaoImpl.parseSubType(cursor.getString(10));
                String startDate = cursor.isNull(11) ? null : cursor.getString(11);
                String endDate = cursor.isNull(12) ? null : cursor.getString(12);
                Frequency frequency = DatabaseConverters.INSTANCE.toFrequency(cursor.isNull(13) ? null : cursor.getString(13));
                // toDebtorAccount decodes this column into the CreditorAccount passed to the
                // entity.
                CreditorAccount creditorAccount = DatabaseConverters.INSTANCE.toDebtorAccount(cursor.isNull(14) ? null : cursor.getString(14));
                String creationDate = cursor.isNull(15) ? null : cursor.getString(15);
                String accountNumber = cursor.isNull(16) ? null : cursor.getString(16);
                String tppName = cursor.isNull(17) ? null : cursor.getString(17);
                // Columns 18 and 23 both decode to a Participant, the first as participant and the
                // second as sender.
                Participant participant = DatabaseConverters.INSTANCE.toParticipant(cursor.isNull(18) ? null : cursor.getString(18));
                String purpose = cursor.isNull(19) ? null : cursor.getString(19);
                String bookingDate = cursor.isNull(20) ? null : cursor.getString(20);
                String mandateReference = cursor.isNull(21) ? null : cursor.getString(21);
                String creditorId = cursor.isNull(22) ? null : cursor.getString(22);
                Participant sender = DatabaseConverters.INSTANCE.toParticipant(cursor.isNull(23) ? null : cursor.getString(23));
                // Column 24 is read directly as the final constructor argument.
                arrayList.add(new StrongCustomerAuthenticationEntity(logicalCardId, physicalCardId, amount, currency, purchaseDate, merchant, message, reference, scaSource, scaType, scaSubType, startDate, endDate, frequency, creditorAccount, creationDate, accountNumber, tppName, participant, purpose, bookingDate, mandateReference, creditorId, sender, cursor.isNull(24) ? null : cursor.getString(24)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Hands the prepared query back to Room once this object is collected.
        this.query.release();
    }
}
