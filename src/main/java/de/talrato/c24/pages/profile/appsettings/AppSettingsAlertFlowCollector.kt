/*
 * Collects dialog events and shows each one as an alert about discreet mode. Confirming turns
 * discreet mode on with reset and dismisses the dialog. The negative and neutral choices leave the
 * view model alone and only uncheck the switch.
 */
package de.talrato.c24.pages.profile.appsettings

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.databinding.SecuritySettingsBinding
import de.talrato.c24.pages.profile.appsettings.viewmodel.AppSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

class AppSettingsAlertFlowCollector(
    private val fragment: AppSettingsFragment,
    private val viewModel: AppSettingsViewModel,
    private val binding: SecuritySettingsBinding
) : FlowCollector<DialogData> {

    override suspend fun emit(value: DialogData) {
        fragment.showAlertDialog(
            dialogData = value,
            onPositive = {
                viewModel.setDiscreetMode(active = true, reset = true)
                fragment.alertDialog?.dismiss()
            },
            onNegative = { binding.discreetModeSwitch.isChecked = false },
            onNeutral = { binding.discreetModeSwitch.isChecked = false }
        )
    }
}
