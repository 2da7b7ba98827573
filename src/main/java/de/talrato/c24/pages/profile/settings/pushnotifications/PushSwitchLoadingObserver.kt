package de.talrato.c24.pages.profile.settings.pushnotifications

import de.talrato.c24.databinding.SecuritySettingsBinding
import de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel.MinAmountType

/**
 * first names the control whose spinner changes, and second is the loading flag. A null first
 * changes no spinner, but click blocking below still applies.
 */
class PushSwitchLoadingObserver(
    private val fragment: PushNotificationsFragment,
    private val binding: SecuritySettingsBinding
) : Function1<Pair<MinAmountType?, Boolean>, Unit> {
    override operator fun invoke(it: Pair<MinAmountType?, Boolean>) {
        val minAmountType = it.first
        val isLoading = it.second
        if (minAmountType != null) {
            // The two min-amount types map to the amount rows rather than to switch toggles. Any
            // type not listed here leaves every spinner unchanged.
            when (minAmountType) {
                MinAmountType.EnableNotifications -> binding.receivePushNotificationsToggle.setLoading(isLoading)
                MinAmountType.EnableSharedNotifications -> binding.receiveSharedPushNotificationsToggle.setLoading(isLoading)
                MinAmountType.EnableJointNotifications -> binding.receiveJointPushNotificationsToggle.setLoading(isLoading)
                MinAmountType.HideAmounts -> binding.hideAmountsToggle.setLoading(isLoading)
                MinAmountType.EnableUpcomingTxsWarningPush -> binding.receiveUpcomingTxsWarningPushToggle.setLoading(isLoading)
                MinAmountType.EnableFutureDirectDebitPush -> binding.receiveFutureDirectDebitsPushToggle.setLoading(isLoading)
                MinAmountType.CashWithdrawals -> binding.cashWithdrawalsToggle.setLoading(isLoading)
                MinAmountType.StorePayments -> binding.storeCardPaymentsToggle.setLoading(isLoading)
                MinAmountType.OnlinePayments -> binding.onlineCardPaymentsToggle.setLoading(isLoading)
                MinAmountType.IncomingTransfers -> binding.transferTransactionsIncomingToggle.setLoading(isLoading)
                MinAmountType.OutgoingTransfers -> binding.transferTransactionOutgoingToggle.setLoading(isLoading)
                MinAmountType.CardPaymentsMinAmount -> binding.cardPaymentsMinAmount.setLoading(isLoading)
                MinAmountType.TransfersMinAmount -> binding.transferTransactionMinAmount.setLoading(
                    isLoading
                )
                MinAmountType.OverdraftUsage -> binding.overdraftUsageToggle.setLoading(isLoading)
                else -> Unit
            }
        }
        // Clicks are blocked on every control while anything loads, not just the one showing the
        // spinner, so no second setting can change mid-request.
        binding.receivePushNotificationsToggle.setDisableClick(isLoading)
        binding.receiveSharedPushNotificationsToggle.setDisableClick(isLoading)
        binding.receiveJointPushNotificationsToggle.setDisableClick(isLoading)
        binding.hideAmountsToggle.setDisableClick(isLoading)
        binding.receiveUpcomingTxsWarningPushToggle.setDisableClick(isLoading)
        binding.receiveFutureDirectDebitsPushToggle.setDisableClick(isLoading)
        binding.cashWithdrawalsToggle.setDisableClick(isLoading)
        binding.storeCardPaymentsToggle.setDisableClick(isLoading)
        binding.onlineCardPaymentsToggle.setDisableClick(isLoading)
        binding.transferTransactionsIncomingToggle.setDisableClick(isLoading)
        binding.transferTransactionOutgoingToggle.setDisableClick(isLoading)
        binding.cardPaymentsMinAmount.setDisableClick(isLoading)
        binding.transferTransactionMinAmount.setDisableClick(isLoading)
        binding.overdraftUsageToggle.setDisableClick(isLoading)
    }
}
