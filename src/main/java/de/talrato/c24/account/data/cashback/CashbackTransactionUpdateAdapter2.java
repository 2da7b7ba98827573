/*
 * Updates an existing cashback_points_transactions row from a CashbackPointsTransactionEntity.
 * Room compiles the UPDATE once and calls bind for each entity, filling eleven SET placeholders in
 * column order and the WHERE placeholder with the same transaction_id. The logo URLs go through
 * graphicUrlToJson, the date becomes an epoch Long and the status is serialized with Gson.
 */
package de.talrato.c24.account.data.cashback;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.cashback.CashbackPointsTransactionEntity;

public final class CashbackTransactionUpdateAdapter2 extends EntityDeletionOrUpdateAdapter {
  public final CashbackTransactionsDao dao ;


  public CashbackTransactionUpdateAdapter2(CashbackTransactionsDao dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint violation fail the statement with an error. A transaction_id
    // that matches no row updates nothing.
    return "UPDATE OR ABORT `cashback_points_transactions` SET `transaction_id` = ?,`amount` = ?,`points` = ?,`counterpart_name` = ?,`counterpart_logo_urls` = ?,`date` = ?,`status` = ?,`category_id` = ?,`main_category` = ?,`icon_code` = ?,`icon_style` = ? WHERE `transaction_id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object o) {
    CashbackPointsTransactionEntity value = (CashbackPointsTransactionEntity) o;
    // Parameter 1 rewrites the key with its own value. Parameter 12 locates the row.
    statement.bindString(1, value.transactionId);
    if (value.amount == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.amount);
    }

    if (value.points == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, value.points);
    }
    if (value.counterpartName == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.counterpartName);
    }
    // Whether column 5 is NULL or text follows only from what graphicUrlToJson returns.
    String _tmp = ConverterUtils.graphicUrlToJson(value.counterpartLogoUrls);
    if (_tmp == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _tmp);
    }
    Long _tmp_1 = ConverterUtils.toTimestamp(value.date);
    if (_tmp_1 == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, _tmp_1);
    }

    // Without a status, the empty string is bound as text in column 7 rather than NULL. With a
    // status, a fresh Gson serializes it through GsonInstrumentation.
    String jsonStatus = "";
    if (value.status != null) {
      Gson gson = new Gson();
      jsonStatus = GsonInstrumentation.toJson(gson, value.status);
    }

    String _tmp_2 = jsonStatus;
    if (_tmp_2 == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, _tmp_2);
    }
    if (value.categoryId == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, value.categoryId);
    }
    if (value.mainCategory == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, value.mainCategory);
    }
    if (value.iconCode == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, value.iconCode);
    }
    if (value.iconStyle == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, value.iconStyle);
    }
    // This binds the same transactionId as parameter 1, so the update never changes a row's key.
    statement.bindString(12, value.transactionId);
  }
}
