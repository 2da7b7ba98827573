package de.talrato.c24.base.notifications.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Single-row settings table: the default id of 1 makes every record built without an explicit id
 * use the same primary key.
 */
@Entity
data class PushNotificationsSettingsEntity(
    @PrimaryKey
    val id: Int = 1,
    val enabled: Boolean,
    val sharedEnabled: Boolean,
    val jointEnabled: Boolean?,
    val hidePaymentAmount: Boolean,
    val enoughBalanceForUpcomingTxsPush: Boolean,
    val futureDirectDebitsPush: Boolean,

    val cardTransactionMinAmount: Int,
    val cardTransactionEnableWithdrawal: Boolean,
    val cardTransactionEnablePosPayment: Boolean,
    val cardTransactionEnableOnlinePayment: Boolean,

    val transferTransactionMinAmount: Int,
    val transferTransactionEnableIncoming: Boolean,
    val transferTransactionEnableOutgoing: Boolean,

    val overdraftUsageEnable: Boolean,

    val giroCardOwnerPosApproved: Boolean,
    val giroCardOwnerAtmApproved: Boolean,
    val giroCardOwnerPosWithCashbackApproved: Boolean,

    val cardOwnerOnlinePayment: Boolean,
    val cardOwnerPosPayment: Boolean,
    val cardOwnerCashWithdrawal: Boolean,
    val cardOwnerUnauthedPosPayment: Boolean,
    val cardOwnerUnauthedCashWithdrawal: Boolean,
    val cardOwnerUnauthedOnlinePayment: Boolean,
    val cardOwnerCashWithdrawalLastFree: Boolean,
    val cardOwnerCashWithdrawalWithFee: Boolean,

    val ownerOutgoingTransaction: Boolean,

    val ownerInpaTransactionSuccess: Boolean,
)
