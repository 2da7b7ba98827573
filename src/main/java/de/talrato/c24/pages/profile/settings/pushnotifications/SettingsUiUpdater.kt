/*
 * Applies a settings snapshot to the push notifications screen in two passes. First it shows or
 * hides the dependent controls, then it sets each toggle's checked state and the two
 * minimum-amount titles. When the master setting is off, every sub-toggle, section view and
 * section title listed in the first block is hidden. The shared and joint toggles also need the
 * view model's matching user flag. The first two blocks read the fragment's binding, which may be
 * null and then skips them; the last block uses the binding passed to the constructor.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications

import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountDefault
import de.talrato.c24.base.notifications.data.PushNotificationsSettingsEntity
import de.talrato.c24.databinding.SecuritySettingsBinding2

class SettingsUiUpdater(
    private val fragment: PushNotificationsFragment,
    private val binding: SecuritySettingsBinding2,
) : (PushNotificationsSettingsEntity) -> Unit {

    override fun invoke(settings: PushNotificationsSettingsEntity) {
        (fragment.binding as SecuritySettingsBinding2?)?.run {
            // Visible only when both conditions hold; for example, enabled with
            // isSharedAccountUser false keeps the shared toggle hidden.
            receiveSharedPushNotificationsToggle.isVisible =
                settings.enabled && fragment.viewModel.isSharedAccountUser
            receiveJointPushNotificationsToggle.isVisible =
                settings.enabled && fragment.viewModel.isJointAccountUser
            hideAmountsToggle.isVisible = settings.enabled
            receiveUpcomingTxsWarningPushToggle.isVisible = settings.enabled
            receiveFutureDirectDebitsPushToggle.isVisible = settings.enabled
            accountNotificationsView.isVisible = settings.enabled
            cardNotificationsView.isVisible = settings.enabled
            accountNotificationsTitle.isVisible = settings.enabled
            cardNotificationsTitle.isVisible = settings.enabled
        }

        (fragment.binding as SecuritySettingsBinding2?)?.run {
            receivePushNotificationsToggle.isChecked = settings.enabled
            receiveSharedPushNotificationsToggle.isChecked = settings.sharedEnabled
            // A null joint setting is shown as unchecked.
            receiveJointPushNotificationsToggle.isChecked = settings.jointEnabled ?: false
            hideAmountsToggle.isChecked = settings.hidePaymentAmount
            receiveUpcomingTxsWarningPushToggle.isChecked = settings.enoughBalanceForUpcomingTxsPush
            receiveFutureDirectDebitsPushToggle.isChecked = settings.futureDirectDebitsPush

            cashWithdrawalsToggle.isChecked = settings.cardTransactionEnableWithdrawal
            storeCardPaymentsToggle.isChecked = settings.cardTransactionEnablePosPayment
            onlineCardPaymentsToggle.isChecked = settings.cardTransactionEnableOnlinePayment

            transferTransactionsIncomingToggle.isChecked = settings.transferTransactionEnableIncoming
            transferTransactionOutgoingToggle.isChecked = settings.transferTransactionEnableOutgoing
        }

        binding.run {
            // The stored minimum amount is converted to Double, formatted, and placed into the
            // localized title string; the card title below follows the same steps.
            transferTransactionMinAmount.title = fragment.requireContext().getString(
                R.string.push_notifications_account_payment_over,
                settings.transferTransactionMinAmount.toDouble().formatAmountDefault()
            )
            cardPaymentsMinAmount.title = fragment.requireContext().getString(
                R.string.push_notifications_card_payments_over,
                settings.cardTransactionMinAmount.toDouble().formatAmountDefault()
            )

            overdraftUsageToggle.isChecked = settings.overdraftUsageEnable
        }
    }
}
