/*
 * Bridges OverdraftSeekBarView callbacks to the fragment's view model, launching one coroutine in
 * viewModelScope through launchSingleJob for each event.
 */
package de.talrato.c24.account.pages.overdraftSettings

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.overdraftSettings.views.OverdraftSeekBarView

/**
 * Forwards the seek bar's events to the view model.
 */
class SeekBarListenerAdapter(
    private val fragment: OverdraftSettingsFragment,
) : OverdraftSeekBarView.ValueChangedListener {

    /**
     * A below-limit value makes the view model show the invalid-limit dialog.
     */
    override fun onValueBelowLimit() {
        with(fragment.viewModel) {
            viewModelScope.launchSingleJob {
                showInvalidLimitDialog()
            }
        }
    }

    /**
     * Each change is only passed to checkOverdraftLimit, while just a committed value reaches
     * updateSliderValue below.
     */
    override fun onValueChanged(value: Int) {
        with(fragment.viewModel) {
            viewModelScope.launchSingleJob {
                checkOverdraftLimit(value)
            }
        }
    }

    override fun onValueCommitted(value: Int) {
        with(fragment.viewModel) {
            viewModelScope.launchSingleJob {
                updateSliderValue(value)
            }
        }
    }
}
