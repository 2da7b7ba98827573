/*
 * Room insert adapter for interest_center. It supplies the INSERT OR IGNORE SQL and binds four
 * string fields plus the months list, which MobileNumberVerificationHelpers.toJsonString turns
 * into JSON text.
 */
package de.talrato.c24.account.pages.interestCenter.data.overview;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OverviewInsertAdapter extends EntityInsertionAdapter<InterestCenterEntity> {
  public final InterestCenterOverviewDaoImpl dao;

  public OverviewInsertAdapter(InterestCenterOverviewDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;}

  @Override
  public String createQuery() {
    // OR IGNORE turns a conflicting row into a no-op, so the insert callables receive -1 for it
    // instead of an exception.
    return "INSERT OR IGNORE INTO `interest_center` (`year`,`interest_total`,`interest_received`,`interest_preliminary`,`months`) VALUES (?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, InterestCenterEntity value) {
    stmt.bindString(1, value.year);
    stmt.bindString(2, value.interestTotal);
    stmt.bindString(3, value.interestReceived);
    stmt.bindString(4, value.interestPreliminary);
    dao.converter.getClass();
    // A null months list is stored as SQL NULL. OverviewQueryCallable later throws
    // IllegalStateException when it reads that row.
    final String _monthsJson = value.months!=null?MobileNumberVerificationHelpers.toJsonString(value.months):null;
    if (_monthsJson == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _monthsJson);
    }
  }
}
