/*
 * Binds a StrongCustomerAuthenticationEntity to an UPDATE that rewrites all 25 columns of the row
 * whose reference matches the entity's, and serves as the DAO's updateAdapter. The base adapter
 * prepares the statement from createQuery and calls bind with each entity before executing it.
 * Placeholders 1 to 25 follow the SET column order and placeholder 26 is the WHERE key, so both
 * lists must stay aligned with the table's columns.
 */
package de.talrato.c24.sca.data;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.data.banking.sca.StrongCustomerAuthenticationEntity;
import de.talrato.c24.base.database.DatabaseConverters;

public final class StrongCustomerAuthenticationUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  /**
   * Kept so bind can pass it to subTypeToString.
   */
  public final StrongCustomerAuthenticationDaoImpl dao;

  public StrongCustomerAuthenticationUpdateAdapter(StrongCustomerAuthenticationDaoImpl dao, final
      RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint violation abort this statement and undo its changes; an entity
    // whose reference matches no row updates nothing.
    return "UPDATE OR ABORT `strong_customer_authentication` SET `logical_card_id` = ?,`physical_card` = ?,`amount` = ?,`currency` = ?,`purchase_date` = ?,`merchant` = ?,`message` = ?,`reference` = ?,`source` = ?,`object_type` = ?,`object_subtype` = ?,`start_date` = ?,`end_date` = ?,`frequency` = ?,`creditor_account` = ?,`creation_date` = ?,`account_number` = ?,`tpp_name` = ?,`counterpart` = ?,`purpose` = ?,`booking_date` = ?,`mandate_reference` = ?,`creditor_id` = ?,`sender` = ?,`merchant_app_url` = ? WHERE `reference` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final Object item) {
    final StrongCustomerAuthenticationEntity entity = (StrongCustomerAuthenticationEntity) item;
    // Each nullable field binds NULL when absent, otherwise its value, at the placeholder matching
    // its SET position.
    if (entity.logicalCardId == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.logicalCardId);
    }
    if (entity.physicalCardId == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, entity.physicalCardId);
    }
    if (entity.amount == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.amount);
    }
    if (entity.currency == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.currency);
    }
    if (entity.purchaseDate == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.purchaseDate);
    }
    if (entity.merchant == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.merchant);
    }
    if (entity.message == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.message);
    }
    // reference is bound without a null check, unlike the fields around it.
    statement.bindString(8, entity.reference);
    final String _tmp;
    if (entity.source == null) {
      _tmp = null;
    } else {
      // source and scaType are written as JSON text from a new Gson instance on each call, not
      // through DatabaseConverters.
      _tmp = GsonInstrumentation.toJson(new Gson(), entity.source);
    }
    if (_tmp == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, _tmp);
    }
    final String _tmp_1;
    if (entity.scaType == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = GsonInstrumentation.toJson(new Gson(), entity.scaType);
    }
    if (_tmp_1 == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, _tmp_1);
    }
    // The sub type is stored as its constant name, the same text parseSubType reads back; null is
    // handled here because subTypeToString cannot switch on null.
    if (entity.scaSubType == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, StrongCustomerAuthenticationDaoImpl.subTypeToString(dao,
          entity.scaSubType));
    }
    if (entity.startDate == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.startDate);
    }
    if (entity.endDate == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.endDate);
    }
    // Frequency and both participants go to DatabaseConverters even when null; only the
    // converter's result decides whether NULL is bound.
    final String _tmp_2 = DatabaseConverters.INSTANCE.fromFrequency(entity.frequency);
    if (_tmp_2 == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, _tmp_2);
    }
    final String _tmp_3;
    if (entity.creditorAccount != null) {
      _tmp_3 = GsonInstrumentation.toJson(new Gson(), entity.creditorAccount);
    } else {
      _tmp_3 = null;
    }
    if (_tmp_3 == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, _tmp_3);
    }
    if (entity.creationDate == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.creationDate);
    }
    if (entity.accountNumber == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.accountNumber);
    }
    if (entity.tppName == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.tppName);
    }
    final String _tmp_4 = DatabaseConverters.INSTANCE.fromParticipant(entity.participant);
    if (_tmp_4 == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, _tmp_4);
    }
    if (entity.purpose == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, entity.purpose);
    }
    if (entity.bookingDate == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, entity.bookingDate);
    }
    if (entity.mandateReference == null) {
      statement.bindNull(22);
    } else {
      statement.bindString(22, entity.mandateReference);
    }
    if (entity.creditorId == null) {
      statement.bindNull(23);
    } else {
      statement.bindString(23, entity.creditorId);
    }
    final String _tmp_5 = DatabaseConverters.INSTANCE.fromParticipant(entity.sender);
    if (_tmp_5 == null) {
      statement.bindNull(24);
    } else {
      statement.bindString(24, _tmp_5);
    }
    if (entity.redirectURL == null) {
      statement.bindNull(25);
    } else {
      statement.bindString(25, entity.redirectURL);
    }
    // The entity's reference is bound again as the WHERE key, so an update can only target the row
    // already holding that reference and never changes a row's reference.
    statement.bindString(26, entity.reference);
  }
}
