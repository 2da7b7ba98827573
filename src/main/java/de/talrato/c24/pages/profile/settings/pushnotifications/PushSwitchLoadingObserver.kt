/*
 * Reflects a pending settings change in the switches. A pair of (setting kind, loading flag) puts
 * a spinner on the matching control, and while loading it blocks clicks on every control so no
 * other switch can be tapped in the meantime.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications

import de.talrato.c24.databinding.SecuritySettingsBinding2
import de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel.MinAmountType

class PushSwitchLoadingObserver(
    private val fragment: PushNotificationsFragment,
    private val binding: SecuritySettingsBinding2
) : Function1<Pair<MinAmountType?, Boolean>, Unit> {
    override operator fun invoke(it: Pair<MinAmountType?, Boolean>) {
        // first names the control whose change is pending and may be null; second is true while
        // that change runs and false once it is done.
        val minAmountType = it.first
        val isLoading = it.second
        // A null kind skips the spinner update but still sets the click lock below, e.g. (null,
        // false) just re-enables every control.
        if (minAmountType != null) {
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
        // The lock is applied to all fourteen controls whatever the kind. For example,
        // (StorePayments, true) spins only the store-payments toggle yet disables clicks on all of
        // them, and (StorePayments, false) clears both. A control added to the layout needs a line
        // here and a case above.
        binding.receivePushNotificationsToggle.disableClick = isLoading
        binding.receiveSharedPushNotificationsToggle.disableClick = isLoading
        binding.receiveJointPushNotificationsToggle.disableClick = isLoading
        binding.hideAmountsToggle.disableClick = isLoading
        binding.receiveUpcomingTxsWarningPushToggle.disableClick = isLoading
        binding.receiveFutureDirectDebitsPushToggle.disableClick = isLoading
        binding.cashWithdrawalsToggle.disableClick = isLoading
        binding.storeCardPaymentsToggle.disableClick = isLoading
        binding.onlineCardPaymentsToggle.disableClick = isLoading
        binding.transferTransactionsIncomingToggle.disableClick = isLoading
        binding.transferTransactionOutgoingToggle.disableClick = isLoading
        binding.cardPaymentsMinAmount.disableClick = isLoading
        binding.transferTransactionMinAmount.disableClick = isLoading
        binding.overdraftUsageToggle.disableClick = isLoading
    }
}
