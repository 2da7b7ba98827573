/*
 * Performs the same positional mapping of the first push-settings row as the cursor callable and
 * returns null for an empty result. It differs in releasing the query in its finally block. That
 * makes each instance single-use: after one call the query is back in Room's pool and must not be
 * run again through this object.
 */
package de.talrato.c24.base.notifications.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class QueryPushSettingsCallable implements Callable {
   public final NotificationSettingsDaoImpl dao;
   public final RoomSQLiteQuery query;

   public QueryPushSettingsCallable(NotificationSettingsDaoImpl dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public final Object call() {
      // The database comes from the DAO, and false asks DBUtil not to copy the cursor.
      Cursor _cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false);

      try {
         PushNotificationsSettingsEntity settings;
         // Only the first row counts, and extra rows are skipped.
         if (_cursor.moveToFirst()) {
            int id = _cursor.getInt(0);
            // Integer flags read as true for any non-zero value, so 1 and 2 both give true.
            boolean enabled = _cursor.getInt(1) != 0;
            boolean sharedEnabled = _cursor.getInt(2) != 0;
            Integer jointEnabledValue;
            // Keeps joint_enabled three-way: NULL stays null, 0 becomes false and any other value
            // becomes true.
            if (_cursor.isNull(3)) {
               jointEnabledValue = null;
            } else {
               jointEnabledValue = _cursor.getInt(3);
            }

            Boolean jointEnabled = null;
            if (jointEnabledValue != null) {
               jointEnabled = jointEnabledValue.intValue() != 0;
            }

            boolean hidePaymentAmount = _cursor.getInt(4) != 0;
            boolean enoughBalanceForUpcomingTxsPush = _cursor.getInt(5) != 0;
            boolean futureDirectDebitsPush = _cursor.getInt(6) != 0;
            // The minimum amounts at positions 7 and 11 are read as plain ints, with no
            // conversion.
            int cardTransactionMinAmount = _cursor.getInt(7);
            boolean cardTransactionEnableWithdrawal = _cursor.getInt(8) != 0;
            boolean cardTransactionEnablePosPayment = _cursor.getInt(9) != 0;
            boolean cardTransactionEnableOnlinePayment = _cursor.getInt(10) != 0;
            int transferTransactionMinAmount = _cursor.getInt(11);
            boolean transferTransactionEnableIncoming = _cursor.getInt(12) != 0;
            boolean transferTransactionEnableOutgoing = _cursor.getInt(13) != 0;
            boolean overdraftUsageEnable = _cursor.getInt(14) != 0;
            boolean giroCardOwnerPosApproved = _cursor.getInt(15) != 0;
            boolean giroCardOwnerAtmApproved = _cursor.getInt(16) != 0;
            boolean giroCardOwnerPosWithCashbackApproved = _cursor.getInt(17) != 0;
            boolean cardOwnerOnlinePayment = _cursor.getInt(18) != 0;
            boolean cardOwnerPosPayment = _cursor.getInt(19) != 0;
            boolean cardOwnerCashWithdrawal = _cursor.getInt(20) != 0;
            boolean cardOwnerUnauthedPosPayment = _cursor.getInt(21) != 0;
            boolean cardOwnerUnauthedCashWithdrawal = _cursor.getInt(22) != 0;
            boolean cardOwnerUnauthedOnlinePayment = _cursor.getInt(23) != 0;
            boolean cardOwnerCashWithdrawalLastFree = _cursor.getInt(24) != 0;
            boolean cardOwnerCashWithdrawalWithFee = _cursor.getInt(25) != 0;
            boolean ownerOutgoingTransaction = _cursor.getInt(26) != 0;
            boolean ownerInpaTransactionSuccess = _cursor.getInt(27) != 0;
            // Arguments follow the entity constructor's order, which must match the column
            // positions read above.
            settings = new PushNotificationsSettingsEntity(id, enabled, sharedEnabled, jointEnabled, hidePaymentAmount, enoughBalanceForUpcomingTxsPush, futureDirectDebitsPush, cardTransactionMinAmount, cardTransactionEnableWithdrawal, cardTransactionEnablePosPayment, cardTransactionEnableOnlinePayment, transferTransactionMinAmount, transferTransactionEnableIncoming, transferTransactionEnableOutgoing, overdraftUsageEnable, giroCardOwnerPosApproved, giroCardOwnerAtmApproved, giroCardOwnerPosWithCashbackApproved, cardOwnerOnlinePayment, cardOwnerPosPayment, cardOwnerCashWithdrawal, cardOwnerUnauthedPosPayment, cardOwnerUnauthedCashWithdrawal, cardOwnerUnauthedOnlinePayment, cardOwnerCashWithdrawalLastFree, cardOwnerCashWithdrawalWithFee, ownerOutgoingTransaction, ownerInpaTransactionSuccess);
         } else {
            // No rows leads to a null return, not an exception.
            settings = null;
         }

         return settings;
      } finally {
         _cursor.close();
         // Runs after close, even when mapping throws, and returns the query and its bindings to
         // Room's shared pool.
         this.query.release();
      }
   }
}
