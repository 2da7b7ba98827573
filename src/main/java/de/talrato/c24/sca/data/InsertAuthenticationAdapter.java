/*
 * Writes StrongCustomerAuthenticationEntity objects into the authentication table through Room's
 * insertion adapter. createQuery supplies an INSERT OR IGNORE statement with 25 placeholders, and
 * bind fills them from one entity in the same column order. Nullable fields become SQL NULL.
 * Enums, creditor account, frequency and participants are stored as text produced by Gson,
 * DatabaseConverters or the dao's subtype formatter. The dao reference gives access to its
 * converters and subtype formatter.
 */
package de.talrato.c24.sca.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.data.banking.sca.CreditorAccount;
import de.talrato.c24.base.data.banking.sca.StrongCustomerAuthenticationEntity;
import de.talrato.c24.base.data.banking.sca.enums.SCASource;
import de.talrato.c24.base.data.banking.sca.enums.SCASubType;
import de.talrato.c24.base.data.banking.sca.enums.SCAType;
import de.talrato.c24.base.database.DatabaseConverters;

public final class InsertAuthenticationAdapter extends EntityInsertionAdapter {

    public final StrongCustomerAuthenticationDaoImpl database;

    public InsertAuthenticationAdapter(StrongCustomerAuthenticationDaoImpl database, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.database = database;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object item) {
        // Room hands each item as Object; anything other than StrongCustomerAuthenticationEntity
        // fails this cast with ClassCastException.
        StrongCustomerAuthenticationEntity entity = (StrongCustomerAuthenticationEntity) item;
        Long logicalCardId = entity.logicalCardId;
        // Each nullable field follows the same pattern: bindNull when absent, else bind the value
        // at its placeholder index, which is one higher than the column's position in
        // createQuery's list.
        if (logicalCardId == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, logicalCardId.longValue());
        }
        Long physicalCardId = entity.physicalCardId;
        if (physicalCardId == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, physicalCardId.longValue());
        }
        String amount = entity.amount;
        if (amount == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, amount);
        }
        String currency = entity.currency;
        if (currency == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, currency);
        }
        String purchaseDate = entity.purchaseDate;
        if (purchaseDate == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, purchaseDate);
        }
        String merchant = entity.merchant;
        if (merchant == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, merchant);
        }
        String message = entity.message;
        if (message == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, message);
        }
        // Reference has no null branch, so the entity must carry a reference before it is
        // inserted.
        statement.bindString(8, entity.reference);
        StrongCustomerAuthenticationDaoImpl strongCustomerAuthenticationDaoImpl = this.database;
        // Dereferencing converters throws NullPointerException if the dao has none, before any
        // enum is serialized.
        strongCustomerAuthenticationDaoImpl.converters.getClass();
        SCASource scaSource = entity.source;
        // Source is written as JSON by a fresh Gson instance through the instrumentation wrapper;
        // a null source binds NULL, which the loaders later reject with IllegalStateException.
        String sourceJson = scaSource == null ? null : GsonInstrumentation.toJson(new Gson(), scaSource);
        if (sourceJson == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, sourceJson);
        }
        strongCustomerAuthenticationDaoImpl.converters.getClass();
        SCAType scaType = entity.scaType;
        // SCAType is serialized the same way as source, and stored in the object_type column.
        String scaTypeJson = scaType == null ? null : GsonInstrumentation.toJson(new Gson(), scaType);
        if (scaTypeJson == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, scaTypeJson);
        }
        SCASubType scaSubType = entity.scaSubType;
        if (scaSubType == null) {
            statement.bindNull(11);
        } else {
            // The subtype is formatted by the dao's static helper, which receives the dao as well
            // as the value, and fills object_subtype.
            statement.bindString(11, StrongCustomerAuthenticationDaoImpl.subTypeToString(strongCustomerAuthenticationDaoImpl, scaSubType));
        }
        String startDate = entity.startDate;
        if (startDate == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, startDate);
        }
        String endDate = entity.endDate;
        if (endDate == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, endDate);
        }
        // Frequency goes through DatabaseConverters; a null result, however it arises, binds NULL.
        String frequencyJson = DatabaseConverters.INSTANCE.fromFrequency(entity.frequency);
        if (frequencyJson == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, frequencyJson);
        }
        CreditorAccount creditorAccount = entity.creditorAccount;
        // The creditor account is written as Gson JSON; a null account skips serialization and
        // binds NULL.
        String json = creditorAccount == null ? null : GsonInstrumentation.toJson(new Gson(), creditorAccount);
        if (json == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, json);
        }
        String creationDate = entity.creationDate;
        if (creationDate == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, creationDate);
        }
        String accountNumber = entity.accountNumber;
        if (accountNumber == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, accountNumber);
        }
        String tppName = entity.tppName;
        if (tppName == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, tppName);
        }
        // The participant is stored in the counterpart column, while sender at index 24 uses the
        // same converter.
        String participantJson = DatabaseConverters.INSTANCE.fromParticipant(entity.participant);
        if (participantJson == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, participantJson);
        }
        String purpose = entity.purpose;
        if (purpose == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, purpose);
        }
        String bookingDate = entity.bookingDate;
        if (bookingDate == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, bookingDate);
        }
        String mandateReference = entity.mandateReference;
        if (mandateReference == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, mandateReference);
        }
        String creditorId = entity.creditorId;
        if (creditorId == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, creditorId);
        }
        String senderJson = DatabaseConverters.INSTANCE.fromParticipant(entity.sender);
        if (senderJson == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, senderJson);
        }
        // redirectURL fills the last placeholder, merchant_app_url.
        String redirectUrl = entity.redirectURL;
        if (redirectUrl == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, redirectUrl);
        }
    }

    @Override
    public String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a uniqueness constraint instead of
        // failing or replacing the stored row.
        return "INSERT OR IGNORE INTO `strong_customer_authentication` (`logical_card_id`,`physical_card`,`amount`,`currency`,`purchase_date`,`merchant`,`message`,`reference`,`source`,`object_type`,`object_subtype`,`start_date`,`end_date`,`frequency`,`creditor_account`,`creation_date`,`account_number`,`tpp_name`,`counterpart`,`purpose`,`booking_date`,`mandate_reference`,`creditor_id`,`sender`,`merchant_app_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
