package de.talrato.c24.pages.profile.settings.disableTracking.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.o0
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.pages.profile.settings.disableTracking.data.DisableTrackingRepository
import kotlinx.coroutines.launch

class DisableTrackingViewModel(
    app: Application,
    val disableTrackingRepository: DisableTrackingRepository
) : BasePageViewModel(app) {

    val trackingAllowed = o0<Boolean>()

    val changeResult = o0<Any?>()
    val loadResult = o0<Any?>()

    override fun onCreate(bundle: Bundle?) {
        // Reads the stored setting asynchronously in viewModelScope, so the load is cancelled if
        // the view model is cleared first.
        viewModelScope.launch { trackingAllowed.l(disableTrackingRepository.fetchTrackingSettings()) }
    }
}
