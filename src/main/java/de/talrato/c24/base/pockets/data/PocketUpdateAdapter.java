/*
 * Overwrites one row of pockets with every property of a PocketEntity, matching the row by
 * pocket_number. Slots 1 to 25 follow the insert layout, turning each value into text, an integer
 * or NULL through the DAO's converters, PocketJsonConverter, JsonUtils or Gson. Slot 26 is the
 * WHERE key. Changing the column list without shifting the bind indexes would put values in the
 * wrong columns.
 */
package de.talrato.c24.base.pockets.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.account.data.pockets.database.PocketJsonConverter;
import de.talrato.c24.base.data.JsonUtils;

@SuppressWarnings("unchecked")
public final class PocketUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  /**
   * Kept so bind can reach the DAO's converter objects.
   */
  public final PocketDao_Impl __pocketDao_Impl;

  public PocketUpdateAdapter(PocketDao_Impl __pocketDao_Impl, RoomDatabase database) {
    super(database);
    this.__pocketDao_Impl = __pocketDao_Impl;
  }

  @Override
  public String createQuery() {
    // OR ABORT turns a constraint violation into an error that undoes this statement. If no row
    // has the given pocket_number, nothing changes and no error is raised.
    return "UPDATE OR ABORT `pockets` SET `id` = ?,`pocket_number` = ?,`pocket_name` = ?,`key` = ?,`parent_account_number` = ?,`product_type` = ?,`total_balance` = ?,`hold_balance` = ?,`available_balance` = ?,`iban` = ?,`bic` = ?,`state` = ?,`date_of_activation` = ?,`date_of_closure` = ?,`daily_payment_order_limit` = ?,`custom_details` = ?,`savings_target` = ?,`credit_transfer_allowed` = ?,`upcoming_tx_sufficient_account_balance` = ?,`is_card_assignable` = ?,`shared_account_data` = ?,`interest` = ?,`interest_benefit_campaign` = ?,`balance_alarm` = ?,`contract` = ? WHERE `pocket_number` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object item) {
    final PocketEntity entity = (PocketEntity) item;
    // These five strings are bound without a null check, so each property must be non-null or
    // binding throws.
    statement.bindString(1, entity.getId());
    statement.bindString(2, entity.getAccountNumber());
    statement.bindString(3, entity.getName());
    statement.bindString(4, entity.getKey());
    statement.bindString(5, entity.getParentAccountNumber());
    // Product type and, below, state become strings through pocketTypeConverters, and a null
    // result stores NULL.
    final String _tmplocalTypeJson = __pocketDao_Impl.pocketTypeConverters.pocketTypeToJson(entity.getProductType());
    if (_tmplocalTypeJson == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, _tmplocalTypeJson);
    }
    statement.bindString(7, entity.getTotalBalance());
    statement.bindString(8, entity.getHoldBalance());
    statement.bindString(9, entity.getAvailableBalance());
    // A missing IBAN or BIC is stored as NULL.
    if (entity.getIban() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getIban());
    }
    if (entity.getBic() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getBic());
    }
    final String _tmplocalStateJson = __pocketDao_Impl.pocketTypeConverters.pocketStateToJson(entity.getState());
    if (_tmplocalStateJson == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, _tmplocalStateJson);
    }
    // Activation and closure dates become INTEGER timestamps through dateConverters; a null Long
    // from the converter binds NULL.
    final Long _tmp = __pocketDao_Impl.dateConverters.toTimestamp(entity.getDateOfActivation());
    if (_tmp == null) {
      statement.bindNull(13);
    } else {
      statement.bindLong(13, _tmp);
    }
    final Long _tmp_1 = __pocketDao_Impl.dateConverters.toTimestamp(entity.getDateOfClosure());
    if (_tmp_1 == null) {
      statement.bindNull(14);
    } else {
      statement.bindLong(14, _tmp_1);
    }
    final String _tmplocalPaymentOrderLimitByDayJson = __pocketDao_Impl.paymentOrderLimitConverters.fromDailyPaymentOrderLimit(entity.getDailyPaymentOrderLimit());
    if (_tmplocalPaymentOrderLimitByDayJson == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, _tmplocalPaymentOrderLimitByDayJson);
    }
    final String _tmpJson;
    // Custom details and the savings target are serialized with a new Gson through
    // GsonInstrumentation. This is skipped for null objects, so their columns get NULL.
    if (entity.getCustomDetails() != null) {
      _tmpJson = GsonInstrumentation.toJson(new Gson(), entity.getCustomDetails());
    } else {
      _tmpJson = null;
    }
    if (_tmpJson == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, _tmpJson);
    }
    final String _tmpJson_1;
    if (entity.getSavingsTarget() != null) {
      _tmpJson_1 = GsonInstrumentation.toJson(new Gson(), entity.getSavingsTarget());
    } else {
      _tmpJson_1 = null;
    }
    if (_tmpJson_1 == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, _tmpJson_1);
    }
    // A plain boolean is always 1 or 0. The two nullable Booleans below keep null as NULL, so an
    // unknown upcoming balance check stays NULL rather than 0.
    final int _tmp_2 = entity.getMoneyTransferAllowed() ? 1 : 0;
    statement.bindLong(18, _tmp_2);
    final Integer _tmp_3;
    if (entity.getUpcomingSufficientAccountBalance() == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = entity.getUpcomingSufficientAccountBalance() ? 1 : 0;
    }
    if (_tmp_3 == null) {
      statement.bindNull(19);
    } else {
      statement.bindLong(19, _tmp_3);
    }
    final Integer _tmp_4;
    if (entity.isCardAssignable() == null) {
      _tmp_4 = null;
    } else {
      _tmp_4 = entity.isCardAssignable() ? 1 : 0;
    }
    if (_tmp_4 == null) {
      statement.bindNull(20);
    } else {
      statement.bindLong(20, _tmp_4);
    }
    // Shared account data and the interest benefit campaign use paymentOrderLimitConverters,
    // interest uses PocketJsonConverter, and balance alarm and contract use JsonUtils.
    final String _tmplocalSharedAccountDataJson = __pocketDao_Impl.paymentOrderLimitConverters.fromSharedAccountData(entity.getSharedAccountData());
    if (_tmplocalSharedAccountDataJson == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, _tmplocalSharedAccountDataJson);
    }
    final String _tmpJson_2 = PocketJsonConverter.accountInterestDataToJson(entity.getInterest());
    if (_tmpJson_2 == null) {
      statement.bindNull(22);
    } else {
      statement.bindString(22, _tmpJson_2);
    }
    final String _tmpJson_3 = __pocketDao_Impl.paymentOrderLimitConverters.fromInterestBenefitCampaign(entity.getInterestBenefitCampaign());
    if (_tmpJson_3 == null) {
      statement.bindNull(23);
    } else {
      statement.bindString(23, _tmpJson_3);
    }
    final String _tmpJson_4 = JsonUtils.toJson(entity.getBalanceAlarm());
    if (_tmpJson_4 == null) {
      statement.bindNull(24);
    } else {
      statement.bindString(24, _tmpJson_4);
    }
    final String _tmpJson_5 = JsonUtils.toJson(entity.getContract());
    if (_tmpJson_5 == null) {
      statement.bindNull(25);
    } else {
      statement.bindString(25, _tmpJson_5);
    }
    // The account number again, now as the key. SET also writes it to pocket_number in slot 2, so
    // the matched row keeps the same pocket number after the update.
    statement.bindString(26, entity.getAccountNumber());
  }
}
