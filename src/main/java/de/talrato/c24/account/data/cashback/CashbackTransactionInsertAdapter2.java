/*
 * Inserts CashbackPointsTransactionEntity objects into cashback_points_transactions. Room compiles
 * the INSERT once and calls bind for each entity, filling eleven placeholders in the column order
 * of createQuery. Plain nullable fields become SQL NULL. The logo URLs become JSON through
 * ConverterUtils.graphicUrlToJson, the date becomes an epoch Long and the status is serialized
 * with Gson.
 */
package de.talrato.c24.account.data.cashback;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.cashback.CashbackPointsTransactionEntity;

public final class CashbackTransactionInsertAdapter2 extends EntityInsertionAdapter {
  public final CashbackTransactionsDao dao;


  public CashbackTransactionInsertAdapter2(CashbackTransactionsDao dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    // OR IGNORE means an entity whose transaction_id already exists is skipped without error, and
    // the stored row is kept.
    return "INSERT OR IGNORE INTO `cashback_points_transactions` (`transaction_id`,`amount`,`points`,`counterpart_name`,`counterpart_logo_urls`,`date`,`status`,`category_id`,`main_category`,`icon_code`,`icon_style`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object o) {
    CashbackPointsTransactionEntity value = (CashbackPointsTransactionEntity) o;
    // The key is bound without a null check, and bindString rejects null, so transactionId must be
    // set.
    statement.bindString(1, value.transactionId);
    if (value.amount == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.amount);
    }
    if (value.points == null) {
      statement.bindNull(3);
    } else {
      // points is unboxed to a long. For example, 25 is bound as 25L.
      statement.bindLong(3, value.points);
    }
    if (value.counterpartName == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.counterpartName);
    }
    // Whether column 5 is NULL or text depends only on what graphicUrlToJson returns for the logo
    // URLs.
    String _tmp = ConverterUtils.graphicUrlToJson(value.counterpartLogoUrls);
    if (_tmp == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _tmp);
    }
    // The date becomes the Long from toTimestamp, and a null result is bound as NULL.
    Long _tmp_1 = ConverterUtils.toTimestamp(value.date);
    if (_tmp_1 == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, _tmp_1);
    }

    // jsonStatus starts as an empty string and is replaced only when status is present. A null
    // status is therefore bound as text rather than NULL.
    String jsonStatus = "";
    if (value.status != null) {
      // A new Gson is built for each bound entity that has a status. Serialization goes through
      // GsonInstrumentation.toJson with that instance.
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

  }
}
