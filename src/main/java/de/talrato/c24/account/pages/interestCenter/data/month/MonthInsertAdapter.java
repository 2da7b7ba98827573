/*
 * Room insert adapter for interest_center_month. It supplies the INSERT OR IGNORE SQL and binds
 * each entity's four string fields. It also binds the taxes and accounts lists, which are turned
 * into JSON text with MobileNumberVerificationHelpers.toJsonString.
 */
package de.talrato.c24.account.pages.interestCenter.data.month;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MonthInsertAdapter extends EntityInsertionAdapter<InterestCenterMonthEntity> {
  public final InterestCenterMonthDaoImpl dao;

  public MonthInsertAdapter(InterestCenterMonthDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;}

  @Override
  public String createQuery() {
    // OR IGNORE makes a conflicting row a no-op instead of an error, so the insert callables
    // receive -1 for that row.
    return "INSERT OR IGNORE INTO `interest_center_month` (`year`,`month`,`interest_received_gross`,`interest_received_net`,`taxes`,`accounts`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, InterestCenterMonthEntity value) {
    stmt.bindString(1, value.year);
    stmt.bindString(2, value.month);
    stmt.bindString(3, value.interestReceivedGross);
    stmt.bindString(4, value.interestReceivedNet);
    dao.converter.getClass();
    // A null taxes list is stored as SQL NULL. Reading that row later through MonthQueryCallable
    // throws IllegalStateException.
    final String _taxesJson = value.taxes!=null?MobileNumberVerificationHelpers.toJsonString(value.taxes):null;
    if (_taxesJson == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _taxesJson);
    }
    dao.converter.getClass();
    // Accounts follow the same rule in column 6: a null list becomes NULL and fails on read.
    final String _accountsJson = value.accounts!=null?MobileNumberVerificationHelpers.toJsonString(value.accounts):null;
    if (_accountsJson == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, _accountsJson);
    }
  }
}
