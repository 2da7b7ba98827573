/*
 * Holds the push notification settings as they arrive in JSON, mapping each snake_case key named
 * in a SerializedName annotation onto a Kotlin property, and turns them into a
 * PushNotificationsSettingsEntity. Data moves one way: JSON is parsed into this class, then
 * toSettings copies the values across into the entity. Because the class is Parcelable, an
 * instance can travel through an Android Bundle or Intent before it is converted. Only two values
 * change on the way, the nullable joint flag and the inverted payment amount flag; every other
 * value is copied unchanged.
 */
package de.talrato.c24.base.notifications.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only jointEnabled is nullable, so a null joint_enabled value can be held here while every other
 * property is a non-null primitive. Property names do not all match their keys:
 * upcoming_transaction_balance_check feeds enoughBalanceForUpcomingTxsPush and
 * future_direct_debits feeds futureDirectDebitsPush, so renaming a property must keep its
 * annotation string.
 */
@Parcelize
data class PushNotificationsSettingsResponse(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("shared_enabled") val sharedEnabled: Boolean,
    @SerializedName("joint_enabled") val jointEnabled: Boolean?,
    @SerializedName("show_payment_amount") val showPaymentAmount: Boolean,
    @SerializedName("card_transaction_min_amount") val cardTransactionMinAmount: Int,
    @SerializedName("card_transaction_enable_withdrawal") val cardTransactionEnableWithdrawal: Boolean,
    @SerializedName("card_transaction_enable_pos_payment") val cardTransactionEnablePosPayment: Boolean,
    @SerializedName("card_transaction_enable_online_payment") val cardTransactionEnableOnlinePayment: Boolean,
    @SerializedName("transfer_transaction_min_amount") val transferTransactionMinAmount: Int,
    @SerializedName("transfer_transaction_enable_incoming") val transferTransactionEnableIncoming: Boolean,
    @SerializedName("transfer_transaction_enable_outgoing") val transferTransactionEnableOutgoing: Boolean,
    @SerializedName("overdraft_usage_enable") val overdraftUsageEnable: Boolean,
    @SerializedName("girocard_owner_pos_approved") val giroCardOwnerPosApproved: Boolean,
    @SerializedName("girocard_owner_atm_approved") val giroCardOwnerAtmApproved: Boolean,
    @SerializedName("girocard_owner_pos_with_cashback_approved") val giroCardOwnerPosWithCashbackApproved: Boolean,
    @SerializedName("card_owner_online_payment") val cardOwnerOnlinePayment: Boolean,
    @SerializedName("card_owner_pos_payment") val cardOwnerPosPayment: Boolean,
    @SerializedName("card_owner_cash_withdrawal") val cardOwnerCashWithdrawal: Boolean,
    @SerializedName("card_owner_unauthed_pos_payment") val cardOwnerUnauthedPosPayment: Boolean,
    @SerializedName("card_owner_unauthed_cash_withdrawal") val cardOwnerUnauthedCashWithdrawal: Boolean,
    @SerializedName("card_owner_unauthed_online_payment") val cardOwnerUnauthedOnlinePayment: Boolean,
    @SerializedName("card_owner_cash_withdrawal_last_free") val cardOwnerCashWithdrawalLastFree: Boolean,
    @SerializedName("card_owner_cash_withdrawal_with_fee") val cardOwnerCashWithdrawalWithFee: Boolean,
    @SerializedName("owner_outgoing_transaction") val ownerOutgoingTransaction: Boolean,
    @SerializedName("owner_inpa_transaction_success") val ownerInpaTransactionSuccess: Boolean,
    @SerializedName("upcoming_transaction_balance_check") val enoughBalanceForUpcomingTxsPush: Boolean,
    @SerializedName("future_direct_debits") val futureDirectDebitsPush: Boolean
) : Parcelable {

    // Passes every value by named argument, so the order here need not follow the entity
    // constructor. A property added to this response must also be passed here, or the entity never
    // receives its value.
    fun toSettings(): PushNotificationsSettingsEntity {
        // jointEnabled == true maps null to false, so an absent joint flag reads as disabled.
        // hidePaymentAmount is the negation of showPaymentAmount; for example, show_payment_amount
        // true yields hidePaymentAmount false. Both minimum amount Ints are passed through with no
        // scaling or range check.
        return PushNotificationsSettingsEntity(
            enabled = enabled,
            sharedEnabled = sharedEnabled,
            jointEnabled = jointEnabled == true,
            hidePaymentAmount = !showPaymentAmount,
            enoughBalanceForUpcomingTxsPush = enoughBalanceForUpcomingTxsPush,
            futureDirectDebitsPush = futureDirectDebitsPush,
            cardTransactionMinAmount = cardTransactionMinAmount,
            cardTransactionEnableWithdrawal = cardTransactionEnableWithdrawal,
            cardTransactionEnablePosPayment = cardTransactionEnablePosPayment,
            cardTransactionEnableOnlinePayment = cardTransactionEnableOnlinePayment,
            transferTransactionMinAmount = transferTransactionMinAmount,
            transferTransactionEnableIncoming = transferTransactionEnableIncoming,
            transferTransactionEnableOutgoing = transferTransactionEnableOutgoing,
            overdraftUsageEnable = overdraftUsageEnable,
            giroCardOwnerPosApproved = giroCardOwnerPosApproved,
            giroCardOwnerAtmApproved = giroCardOwnerAtmApproved,
            giroCardOwnerPosWithCashbackApproved = giroCardOwnerPosWithCashbackApproved,
            cardOwnerOnlinePayment = cardOwnerOnlinePayment,
            cardOwnerPosPayment = cardOwnerPosPayment,
            cardOwnerCashWithdrawal = cardOwnerCashWithdrawal,
            cardOwnerUnauthedPosPayment = cardOwnerUnauthedPosPayment,
            cardOwnerUnauthedCashWithdrawal = cardOwnerUnauthedCashWithdrawal,
            cardOwnerUnauthedOnlinePayment = cardOwnerUnauthedOnlinePayment,
            cardOwnerCashWithdrawalLastFree = cardOwnerCashWithdrawalLastFree,
            cardOwnerCashWithdrawalWithFee = cardOwnerCashWithdrawalWithFee,
            ownerOutgoingTransaction = ownerOutgoingTransaction,
            ownerInpaTransactionSuccess = ownerInpaTransactionSuccess
        )
    }
}
