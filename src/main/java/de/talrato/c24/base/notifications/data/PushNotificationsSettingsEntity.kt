/*
 * Room row holding the user's push notification settings: an enabled flag, per-category switches
 * and minimum amounts for card and transfer notifications.
 */
package de.talrato.c24.base.notifications.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id defaults to 1, so rows built without an id share one primary key. jointEnabled is the
 * only nullable flag and reaches the server request unchanged, while hidePaymentAmount is sent
 * negated as showPaymentAmount.
 */
@Entity
data class PushNotificationsSettingsEntity(
    @PrimaryKey
    @JvmField
    val id: Int = 1,
    @JvmField
    val enabled: Boolean,
    @JvmField
    val sharedEnabled: Boolean,
    @JvmField
    val jointEnabled: Boolean?,
    @JvmField
    val hidePaymentAmount: Boolean,
    @JvmField
    val enoughBalanceForUpcomingTxsPush: Boolean,
    @JvmField
    val futureDirectDebitsPush: Boolean,

    @JvmField
    val cardTransactionMinAmount: Int,
    @JvmField
    val cardTransactionEnableWithdrawal: Boolean,
    @JvmField
    val cardTransactionEnablePosPayment: Boolean,
    @JvmField
    val cardTransactionEnableOnlinePayment: Boolean,

    @JvmField
    val transferTransactionMinAmount: Int,
    @JvmField
    val transferTransactionEnableIncoming: Boolean,
    @JvmField
    val transferTransactionEnableOutgoing: Boolean,

    @JvmField
    val overdraftUsageEnable: Boolean,

    @JvmField
    val giroCardOwnerPosApproved: Boolean,
    @JvmField
    val giroCardOwnerAtmApproved: Boolean,
    @JvmField
    val giroCardOwnerPosWithCashbackApproved: Boolean,

    @JvmField
    val cardOwnerOnlinePayment: Boolean,
    @JvmField
    val cardOwnerPosPayment: Boolean,
    @JvmField
    val cardOwnerCashWithdrawal: Boolean,
    @JvmField
    val cardOwnerUnauthedPosPayment: Boolean,
    @JvmField
    val cardOwnerUnauthedCashWithdrawal: Boolean,
    @JvmField
    val cardOwnerUnauthedOnlinePayment: Boolean,
    @JvmField
    val cardOwnerCashWithdrawalLastFree: Boolean,
    @JvmField
    val cardOwnerCashWithdrawalWithFee: Boolean,

    @JvmField
    val ownerOutgoingTransaction: Boolean,

    @JvmField
    val ownerInpaTransactionSuccess: Boolean,
)
