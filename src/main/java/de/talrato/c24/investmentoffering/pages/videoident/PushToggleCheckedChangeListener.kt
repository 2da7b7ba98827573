package de.talrato.c24.investmentoffering.pages.videoident

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import de.talrato.c24.investmentoffering.pages.videoident.viewmodel.RequestNotificationPermissionJob
import kotlinx.coroutines.launch

/**
 * Turning the push switch on asks for the notification permission and schedules the start
 * reminder; turning it off cancels the reminder and clears the business-hours override.
 */
class PushToggleCheckedChangeListener(
    private val fragment: VideoIdentNotAvailableFragment,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val viewModel = fragment.viewModel
        val activity = fragment.requireActivity()
        viewModel.viewModelScope.launch {
            RequestNotificationPermissionJob(viewModel, activity, isChecked).run()
        }
    }
}
