/*
 * Room update adapter that rewrites all six columns of an interest_center_month row. It finds the
 * row by the entity's own year and month. The DAO's fallback methods run it through handle and
 * handleMultiple inside their callables.
 */
package de.talrato.c24.account.pages.interestCenter.data.month;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MonthUpdateAdapter extends EntityDeletionOrUpdateAdapter<InterestCenterMonthEntity> {
  public final InterestCenterMonthDaoImpl dao;

  public MonthUpdateAdapter(InterestCenterMonthDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;}

  @Override
  public String createQuery() {
    // OR ABORT fails the statement on a constraint conflict. An entity with no matching row
    // updates nothing and raises no error.
    return "UPDATE OR ABORT `interest_center_month` SET `year` = ?,`month` = ?,`interest_received_gross` = ?,`interest_received_net` = ?,`taxes` = ?,`accounts` = ? WHERE `year` = ? AND `month` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, InterestCenterMonthEntity value) {
    stmt.bindString(1, value.year);
    stmt.bindString(2, value.month);
    stmt.bindString(3, value.interestReceivedGross);
    stmt.bindString(4, value.interestReceivedNet);
    dao.converter.getClass();
    // Lists become JSON text as in MonthInsertAdapter, and a null list is stored as NULL.
    final String _taxesJson = value.taxes!=null?MobileNumberVerificationHelpers.toJsonString(value.taxes):null;
    if (_taxesJson == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _taxesJson);
    }
    dao.converter.getClass();
    final String _accountsJson = value.accounts!=null?MobileNumberVerificationHelpers.toJsonString(value.accounts):null;
    if (_accountsJson == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, _accountsJson);
    }
    // Placeholders 7 and 8 form the WHERE key and are bound from the same year and month as 1 and
    // 2. The key columns are therefore rewritten with the values they already hold.
    stmt.bindString(7, value.year);
    stmt.bindString(8, value.month);
  }
}
