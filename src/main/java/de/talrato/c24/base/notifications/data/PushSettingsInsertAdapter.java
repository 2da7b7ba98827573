/*
 * Room insertion adapter for rows of push_notifications_settings. createQuery lists 28 columns
 * with 28 placeholders, and bind fills them in that same order from a
 * PushNotificationsSettingsEntity. Booleans are written as 1 or 0, the two minimum amounts as
 * integers, and joint_enabled as 1, 0 or NULL.
 */
package de.talrato.c24.base.notifications.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PushSettingsInsertAdapter extends EntityInsertionAdapter {
   public PushSettingsInsertAdapter(final NotificationSettingsDaoImpl dao, final RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // With OR IGNORE, a row that would break a unique or primary-key constraint is skipped
      // without an error instead of replacing the stored row.
      String query = "INSERT OR IGNORE INTO `push_notifications_settings` (`id`,`enabled`,`shared_enabled`,`joint_enabled`,`hide_payment_amount`,`upcoming_transaction_balance_check`,`future_direct_debits`,`card_transaction_min_amount`,`card_transaction_enable_withdrawal`,`card_transaction_enable_pos_payment`,`card_transaction_enable_online_payment`,`transfer_transaction_min_amount`,`transfer_transaction_enable_incoming`,`transfer_transaction_enable_outgoing`,`overdraft_usage_enable`,`girocard_owner_pos_approved`,`girocard_owner_atm_approved`,`girocard_owner_pos_with_cashback_approved`,`card_owner_online_payment`,`card_owner_pos_payment`,`card_owner_cash_withdrawal`,`card_owner_unauthed_pos_payment`,`card_owner_unauthed_cash_withdrawal`,`card_owner_unauthed_online_payment`,`card_owner_cash_withdrawal_last_free`,`card_owner_cash_withdrawal_with_fee`,`owner_outgoing_transaction`,`owner_inpa_transaction_success`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      return query;
   }

   @Override
   public final void bind(final SupportSQLiteStatement statement, final Object item) {
      PushNotificationsSettingsEntity entity = (PushNotificationsSettingsEntity) item;
      // The entity's id is bound as given into parameter 1.
      statement.bindLong(1, entity.id);
      // Each boolean becomes an integer flag, with true binding 1 and false binding 0.
      statement.bindLong(2, (long)(entity.enabled ? 1 : 0));
      statement.bindLong(3, (long)(entity.sharedEnabled ? 1 : 0));
      // jointEnabled is a nullable Boolean kept three-way: TRUE binds 1, FALSE binds 0 and null
      // binds SQL NULL. This keeps an unset value distinct from false.
      Boolean jointEnabled = entity.jointEnabled;
      Integer jointEnabledValue;
      if (jointEnabled == null) {
         jointEnabledValue = null;
      } else {
         jointEnabledValue = jointEnabled.booleanValue() ? 1 : 0;
      }

      if (jointEnabledValue == null) {
         statement.bindNull(4);
      } else {
         statement.bindLong(4, jointEnabledValue.intValue());
      }

      statement.bindLong(5, (long)(entity.hidePaymentAmount ? 1 : 0));
      statement.bindLong(6, (long)(entity.enoughBalanceForUpcomingTxsPush ? 1 : 0));
      statement.bindLong(7, (long)(entity.futureDirectDebitsPush ? 1 : 0));
      // The int amount widens to long for bindLong, so 2500 is stored as 2500 with no scaling.
      statement.bindLong(8, entity.cardTransactionMinAmount);
      statement.bindLong(9, (long)(entity.cardTransactionEnableWithdrawal ? 1 : 0));
      statement.bindLong(10, (long)(entity.cardTransactionEnablePosPayment ? 1 : 0));
      statement.bindLong(11, (long)(entity.cardTransactionEnableOnlinePayment ? 1 : 0));
      statement.bindLong(12, entity.transferTransactionMinAmount);
      statement.bindLong(13, (long)(entity.transferTransactionEnableIncoming ? 1 : 0));
      statement.bindLong(14, (long)(entity.transferTransactionEnableOutgoing ? 1 : 0));
      statement.bindLong(15, (long)(entity.overdraftUsageEnable ? 1 : 0));
      statement.bindLong(16, (long)(entity.giroCardOwnerPosApproved ? 1 : 0));
      statement.bindLong(17, (long)(entity.giroCardOwnerAtmApproved ? 1 : 0));
      statement.bindLong(18, (long)(entity.giroCardOwnerPosWithCashbackApproved ? 1 : 0));
      statement.bindLong(19, (long)(entity.cardOwnerOnlinePayment ? 1 : 0));
      statement.bindLong(20, (long)(entity.cardOwnerPosPayment ? 1 : 0));
      statement.bindLong(21, (long)(entity.cardOwnerCashWithdrawal ? 1 : 0));
      statement.bindLong(22, (long)(entity.cardOwnerUnauthedPosPayment ? 1 : 0));
      statement.bindLong(23, (long)(entity.cardOwnerUnauthedCashWithdrawal ? 1 : 0));
      statement.bindLong(24, (long)(entity.cardOwnerUnauthedOnlinePayment ? 1 : 0));
      statement.bindLong(25, (long)(entity.cardOwnerCashWithdrawalLastFree ? 1 : 0));
      statement.bindLong(26, (long)(entity.cardOwnerCashWithdrawalWithFee ? 1 : 0));
      statement.bindLong(27, (long)(entity.ownerOutgoingTransaction ? 1 : 0));
      // Parameter 28 is the last placeholder. Adding a column means extending the column list, the
      // placeholder list, this bind sequence and the position-based cursor mappers together.
      statement.bindLong(28, (long)(entity.ownerInpaTransactionSuccess ? 1 : 0));
   }
}
