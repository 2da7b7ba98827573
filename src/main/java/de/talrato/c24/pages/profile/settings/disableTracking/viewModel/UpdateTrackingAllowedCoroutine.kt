package de.talrato.c24.pages.profile.settings.disableTracking.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun DisableTrackingViewModel.updateTrackingAllowed(isChecked: Boolean) = viewModelScope.launch {
    // If updateTracking throws, trackingAllowed is left unchanged.
    disableTrackingRepository.updateTracking(isChecked)
    trackingAllowed.setValue(isChecked)
}
