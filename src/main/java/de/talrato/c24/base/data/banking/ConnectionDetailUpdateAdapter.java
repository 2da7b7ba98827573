/*
 * Rewrites every column of an existing bank_connection_detail row from an entity, matching the row
 * by its bank_connection_id. Room's EntityDeletionOrUpdateAdapter compiles the UPDATE once and
 * calls bind for each entity. bind encodes values the same way the insert adapter does, so an
 * updated row reads back like an inserted one. OR ABORT makes a constraint violation fail the
 * statement instead of skipping it.
 */
package de.talrato.c24.base.data.banking;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConnectionDetailUpdateAdapter extends EntityDeletionOrUpdateAdapter<BankConnectionDetailEntity> {

  // bind reads converters and graphicUrlConverter from this DAO on every call.
  public final BankConnectionDao dao;

  public ConnectionDetailUpdateAdapter(BankConnectionDao dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  public final String createQuery() {
    // Placeholders 1 to 17 set the columns in table order, and placeholder 18 is the WHERE key. An
    // entity with no matching row changes nothing, and handle then reports 0 affected rows.
    return "UPDATE OR ABORT `bank_connection_detail` SET `bank_connection_id` = ?,`accounts` = ?,`bank_id` = ?,`bank_icon_url` = ?,`bank_name` = ?,`bic` = ?,`effective_auto_update` = ?,`number_of_accounts` = ?,`pin_saved` = ?,`login_id` = ?,`login_field_id` = ?,`login_field_customer_id` = ?,`login_customer_id` = ?,`pins_are_volatile` = ?,`capabilities` = ?,`customer_id_password` = ?,`consent_action` = ? WHERE `bank_connection_id` = ?";
  }

  public final void bind(SupportSQLiteStatement statement, BankConnectionDetailEntity value) {
    // The key is bound both here and at placeholder 18, so the SET leaves it unchanged. An entity
    // whose id has been altered finds no row rather than moving one.
    statement.bindString(1, value.bankConnectionId);
    final java.lang.String _tmp;
    // A null from the list converter is stored as SQL NULL here. The query callable later rejects
    // such a row with IllegalStateException when it reads accounts.
    _tmp = this.dao.converters.fromItemList(value.accounts);
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _tmp);
    }
    statement.bindString(3, value.bankId);
    final java.lang.String _tmp_1;
    _tmp_1 = this.dao.graphicUrlConverter.graphicUrlToJson(value.bankIconUrl);
    if (_tmp_1 == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, _tmp_1);
    }
    statement.bindString(5, value.bankName);
    if (value.bic == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value.bic);
    }
    final java.lang.Integer _tmp_2;
    // Uses the same tri-state encoding as the insert. For example, effectiveAutoUpdate = true
    // binds 1 to placeholder 7, and null binds NULL.
    if (value.effectiveAutoUpdate == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = value.effectiveAutoUpdate ? 1 : 0;
    }
    if (_tmp_2 == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, _tmp_2);
    }
    // The Integer is widened to long for bindLong, and a null stays NULL rather than becoming 0.
    if (value.numberOfAccounts == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, value.numberOfAccounts);
    }
    final java.lang.Integer _tmp_3;
    if (value.pinSaved == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = value.pinSaved ? 1 : 0;
    }
    if (_tmp_3 == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, _tmp_3);
    }
    if (value.loginId == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, value.loginId);
    }
    if (value.loginFieldId == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, value.loginFieldId);
    }
    if (value.loginFieldCustomerId == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, value.loginFieldCustomerId);
    }
    if (value.loginCustomerId == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, value.loginCustomerId);
    }
    final java.lang.Integer _tmp_4;
    if (value.pinsAreVolatile == null) {
      _tmp_4 = null;
    } else {
      _tmp_4 = value.pinsAreVolatile ? 1 : 0;
    }
    if (_tmp_4 == null) {
      statement.bindNull(14);
    } else {
      statement.bindLong(14, _tmp_4);
    }
    final java.lang.String _tmp_5;
    // The query callable's toBankConnectionCapabilities and toBankConnectionConsentAction read
    // these strings back, so the to* and from* converter pairs must stay in step.
    _tmp_5 = this.dao.converters.fromBankConnectionCapabilities(value.capabilities);
    if (_tmp_5 == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, _tmp_5);
    }
    final java.lang.Integer _tmp_6;
    if (value.customerIdPassword == null) {
      _tmp_6 = null;
    } else {
      _tmp_6 = value.customerIdPassword ? 1 : 0;
    }
    if (_tmp_6 == null) {
      statement.bindNull(16);
    } else {
      statement.bindLong(16, _tmp_6);
    }
    final java.lang.String _tmp_7;
    _tmp_7 = this.dao.converters.fromBankConnectionConsentAction(value.consentAction);
    if (_tmp_7 == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, _tmp_7);
    }
    // Argument of the WHERE clause
    statement.bindString(18, value.bankConnectionId);
  }
}
