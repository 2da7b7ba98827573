package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.notifications.data.PushNotificationsSettingsEntity
import de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel.MinAmountType
import de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel.PushNotificationSettingsViewModel

/**
 * Tracks a click on one push setting of the settings screen, before the change is applied: the
 * event name is the setting, with "On" or "Off" for the state the switch is turned to.
 */
object TrackPushToggle {

    operator fun invoke(
        viewModel: PushNotificationSettingsViewModel,
        toggle: MinAmountType,
        settings: PushNotificationsSettingsEntity?,
    ) = trackSettingClick(viewModel, toggle, settings)

    fun trackSettingClick(
        viewModel: PushNotificationSettingsViewModel,
        toggle: MinAmountType,
        settings: PushNotificationsSettingsEntity?,
    ) {
        val name = toggle.name.replaceFirstChar { it.lowercase() }
        val enabled = when (toggle) {
            MinAmountType.EnableNotifications -> settings?.enabled
            MinAmountType.EnableSharedNotifications -> settings?.sharedEnabled
            MinAmountType.EnableJointNotifications -> settings?.jointEnabled
            MinAmountType.HideAmounts -> settings?.hidePaymentAmount
            MinAmountType.EnableUpcomingTxsWarningPush -> settings?.enoughBalanceForUpcomingTxsPush
            MinAmountType.EnableFutureDirectDebitPush -> settings?.futureDirectDebitsPush
            MinAmountType.CashWithdrawals -> settings?.cardTransactionEnableWithdrawal
            MinAmountType.StorePayments -> settings?.cardTransactionEnablePosPayment
            MinAmountType.OnlinePayments -> settings?.cardTransactionEnableOnlinePayment
            MinAmountType.IncomingTransfers -> settings?.transferTransactionEnableIncoming
            MinAmountType.OutgoingTransfers -> settings?.transferTransactionEnableOutgoing
            MinAmountType.OverdraftUsage -> settings?.overdraftUsageEnable
            // The two amount rows open a dialog; they have no on/off state.
            MinAmountType.CardPaymentsMinAmount, MinAmountType.TransfersMinAmount -> null
        }
        val state = when (enabled) {
            null -> ""
            true -> "Off"
            false -> "On"
        }
        viewModel.tracker.trackMatomoEvent("pushSettings", "click", name + state)
    }
}
