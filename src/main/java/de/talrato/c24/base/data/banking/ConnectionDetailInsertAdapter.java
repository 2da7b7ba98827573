/*
 * Writes BankConnectionDetailEntity rows into bank_connection_detail with INSERT OR IGNORE, so a
 * row whose key already exists is left as it is rather than replaced. Room's
 * EntityInsertionAdapter compiles the query once and calls bind for each entity. bind uses the
 * DAO's converters to turn the account list, icon URL, capabilities and consent action into
 * strings. Nullable Booleans are stored as 1, 0 or NULL.
 */
package de.talrato.c24.base.data.banking;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConnectionDetailInsertAdapter extends EntityInsertionAdapter<BankConnectionDetailEntity> {

  // bind reads converters and graphicUrlConverter from this DAO on every call, so they must be set
  // before any insert runs.
  public final BankConnectionDao dao;

  public ConnectionDetailInsertAdapter(BankConnectionDao dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  public final String createQuery() {
    // Placeholder positions follow this column list, and bind uses the same numbering. Reordering
    // one without the other writes values into the wrong columns.
    return "INSERT OR IGNORE INTO `bank_connection_detail` (`bank_connection_id`,`accounts`,`bank_id`,`bank_icon_url`,`bank_name`,`bic`,`effective_auto_update`,`number_of_accounts`,`pin_saved`,`login_id`,`login_field_id`,`login_field_customer_id`,`login_customer_id`,`pins_are_volatile`,`capabilities`,`customer_id_password`,`consent_action`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  public final void bind(SupportSQLiteStatement statement, BankConnectionDetailEntity value) {
    // bank_connection_id, bank_id and bank_name are bound without a null check, unlike the other
    // fields, which fall back to bindNull.
    statement.bindString(1, value.bankConnectionId);
    final java.lang.String _tmp;
    // The account list is stored as a single string column. A null result from the converter is
    // stored as SQL NULL.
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
    // This is a tri-state Boolean: true binds 1, false binds 0 and null binds NULL. For example,
    // effectiveAutoUpdate = false stores 0 in column 7.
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
    if (value.numberOfAccounts == null) {
      statement.bindNull(8);
    } else {
      // The Integer is widened to long for bindLong. A null stays NULL, so it remains distinct
      // from 0.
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
    // Capabilities and consent action are also stored as converter strings. The query callable
    // decodes them with the matching to* converter methods.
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
  }
}
