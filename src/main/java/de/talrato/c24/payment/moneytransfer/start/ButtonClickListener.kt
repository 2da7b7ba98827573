/*
 * Handles two buttons by the type given at construction: type 0 submits the money transfer from
 * the receiver form, and any other type opens the sender account selection. Before opening it, the
 * app configuration repository is fetched from the global Koin context and asked about maintenance
 * of account selection. When the feature is under maintenance, the click does nothing.
 */
package de.talrato.c24.payment.moneytransfer.start

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.payment.databinding.ReceiverDetailsBinding
import de.talrato.c24.payment.moneytransfer.start.viewmodel.openSenderAccountSelection
import org.koin.core.context.GlobalContext

internal class ButtonClickListener(
    private val fragment: MoneyTransferStartFragment,
    private val binding: ReceiverDetailsBinding,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            NEXT_BUTTON_EVENT -> fragment.submitMoneyTransfer(binding)
            else -> {
                val viewModel = fragment.viewModel
                val receiverName = binding.receiverName.text
                // Both field texts are read on every click, even when the maintenance check then
                // blocks the selection.
                val receiverIban = binding.receiverIban.text
                // The account selection is only opened while the feature is not under maintenance
                if (!GlobalContext.get().get<AppConfigRepository>().isFeatureUnderMaintenance(
                        viewModel.maintenanceHandler, FeatureEnum.AccountSelection, true, false, false, false,
                    )
                ) {
                    with(viewModel) {
                        viewModelScope.launchSingleJob(
                            block = { openSenderAccountSelection(receiverName, receiverIban) },
                        )
                    }
                }
            }
        }
    }

    private companion object {
        const val NEXT_BUTTON_EVENT = 0
    }
}
