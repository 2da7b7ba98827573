/*
 * Sends clicks on the own-account screen to view model jobs, chosen by an integer actionType that
 * is fixed at construction. Case 0 reloads the accounts. Cases 1 and 2 open the sender or receiver
 * sheet unless account selection is in maintenance. Any other value validates the current transfer
 * data. Each job starts through launchSingleJob on the view model's viewModelScope.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext

class SelectOwnAccountClickListener(
    private val fragment: MoneyTransferSelectOwnAccountFragment,
    private val actionType: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            // fragment.viewModel is read again on every click, so the listener always acts on the
            // fragment's current view model.
            0 -> with(fragment.viewModel) {
                viewModelScope.launchSingleJob { loadAccounts() }
            }
            1 -> {
                // The AppConfigRepository is resolved from Koin's global context on each click; a
                // true maintenance result makes the click do nothing.
                val viewModel = fragment.viewModel
                // The account selection may be blocked by the app config
                if (!GlobalContext.get().get<AppConfigRepository>()
                        .isFeatureInMaintenance(viewModel.maintenanceHandler, FeatureEnum.AccountSelection, true, false, false, false)
                ) {
                    with(viewModel) {
                        viewModelScope.launchSingleJob { showSenderSheet() }
                    }
                }
            }
            2 -> {
                val viewModel = fragment.viewModel
                // This is the same maintenance check as in case 1, here guarding the receiver
                // sheet instead of the sender sheet.
                if (!GlobalContext.get().get<AppConfigRepository>()
                        .isFeatureInMaintenance(viewModel.maintenanceHandler, FeatureEnum.AccountSelection, true, false, false, false)
                ) {
                    with(viewModel) {
                        viewModelScope.launchSingleJob { showReceiverSheet() }
                    }
                }
            }
            else -> fragment.transferViewModel?.transferData?.let { transferData ->
                with(fragment.viewModel) {
                    // No validation starts when transferViewModel or its transferData is null; the
                    // click is then silently ignored.
                    viewModelScope.launchSingleJob { validateIban(transferData) }
                }
            }
        }
    }
}
