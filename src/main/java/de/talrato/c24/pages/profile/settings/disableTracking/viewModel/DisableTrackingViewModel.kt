/*
 * Holds the state of the tracking-consent screen. On creation it loads the stored flag through the
 * repository in viewModelScope and publishes it in trackingAllowed.
 */
package de.talrato.c24.pages.profile.settings.disableTracking.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.pages.profile.settings.disableTracking.data.DisableTrackingRepository
import kotlinx.coroutines.launch

class DisableTrackingViewModel(
    app: Application,
    val disableTrackingRepository: DisableTrackingRepository
) : BasePageViewModel(app) {

    /**
     * Holds no value until the load started in onCreate finishes, so observers get nothing before
     * then.
     */
    val trackingAllowed = MutableLiveData<Boolean>()

    val changeResult = MutableLiveData<ConsumableValue<DialogData>>()
    val loadResult = MutableLiveData<ConsumableValue<DialogData>>()

    override fun onCreate(bundle: Bundle) {
        // setValue is allowed here because viewModelScope runs on the main thread, and the
        // repository moves the read to another dispatcher itself.
        viewModelScope.launch { trackingAllowed.setValue(disableTrackingRepository.fetchTrackingSettings()) }
    }
}
