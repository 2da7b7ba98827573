/*
 * Uploads push notification settings and, only when the server accepts them, stores them locally
 * and returns them; a failed response returns null and leaves the stored row as it was. The entity
 * is copied field by field into a PushNotificationsSettingsResponse that serves as the request
 * body. When the saved settings are enabled, syncNotifications runs before they are returned.
 */
package de.talrato.c24.base.notifications.data

internal suspend fun NotificationManager2.savePushNotificationSettings(
    settings: PushNotificationsSettingsEntity
): PushNotificationsSettingsEntity? {
    // hidePaymentAmount is inverted into showPaymentAmount, so hidePaymentAmount = true is sent as
    // showPaymentAmount = false; every other field is passed under the same name.
    val response = notificationService.postPushNotificationSettings(
        tokenReceiver.getToken(),
        PushNotificationsSettingsResponse(
            enabled = settings.enabled,
            sharedEnabled = settings.sharedEnabled,
            jointEnabled = settings.jointEnabled,
            showPaymentAmount = !settings.hidePaymentAmount,
            cardTransactionMinAmount = settings.cardTransactionMinAmount,
            cardTransactionEnableWithdrawal = settings.cardTransactionEnableWithdrawal,
            cardTransactionEnablePosPayment = settings.cardTransactionEnablePosPayment,
            cardTransactionEnableOnlinePayment = settings.cardTransactionEnableOnlinePayment,
            transferTransactionMinAmount = settings.transferTransactionMinAmount,
            transferTransactionEnableIncoming = settings.transferTransactionEnableIncoming,
            transferTransactionEnableOutgoing = settings.transferTransactionEnableOutgoing,
            overdraftUsageEnable = settings.overdraftUsageEnable,
            giroCardOwnerPosApproved = settings.giroCardOwnerPosApproved,
            giroCardOwnerAtmApproved = settings.giroCardOwnerAtmApproved,
            giroCardOwnerPosWithCashbackApproved = settings.giroCardOwnerPosWithCashbackApproved,
            cardOwnerOnlinePayment = settings.cardOwnerOnlinePayment,
            cardOwnerPosPayment = settings.cardOwnerPosPayment,
            cardOwnerCashWithdrawal = settings.cardOwnerCashWithdrawal,
            cardOwnerUnauthedPosPayment = settings.cardOwnerUnauthedPosPayment,
            cardOwnerUnauthedCashWithdrawal = settings.cardOwnerUnauthedCashWithdrawal,
            cardOwnerUnauthedOnlinePayment = settings.cardOwnerUnauthedOnlinePayment,
            cardOwnerCashWithdrawalLastFree = settings.cardOwnerCashWithdrawalLastFree,
            cardOwnerCashWithdrawalWithFee = settings.cardOwnerCashWithdrawalWithFee,
            ownerOutgoingTransaction = settings.ownerOutgoingTransaction,
            ownerInpaTransactionSuccess = settings.ownerInpaTransactionSuccess,
            enoughBalanceForUpcomingTxsPush = settings.enoughBalanceForUpcomingTxsPush,
            futureDirectDebitsPush = settings.futureDirectDebitsPush
        )
    )
    // Returning before the insert keeps the local row unchanged when the server rejects the
    // settings.
    if (!response.isSuccessful) return null

    pushSettingsDao.insert(settings)

    // settings always hold the enabled flag
    // we can define from this flag if we are activating the notifications or not
    if (settings.enabled) {
        // A save with enabled set to false skips the sync and still returns the settings.
        syncNotifications()
    }
    return settings
}
