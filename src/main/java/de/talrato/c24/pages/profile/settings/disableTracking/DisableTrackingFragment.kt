/*
 * Shows a switch that controls whether tracking is allowed, backed by DisableTrackingViewModel.
 * Switching on starts UpdateTrackingAllowedCoroutine at once. Switching off first puts a
 * confirmation dialog into changeResult. The changeResult observer shows that dialog and either
 * sends false or writes true back to trackingAllowed. Dialogs from loadResult are shown as plain
 * alerts. Each base-class callback casts the view model and binding to the concrete types, so
 * bindView and the viewModel getter must keep returning AnalysisBinding and
 * DisableTrackingViewModel.
 */
package de.talrato.c24.pages.profile.settings.disableTracking

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.databinding.AnalysisBinding
import de.talrato.c24.kws.c24kwswebview.WebViewClickListener
import de.talrato.c24.pages.profile.settings.disableTracking.viewModel.DisableTrackingViewModel
import de.talrato.c24.pages.profile.settings.disableTracking.viewModel.UpdateTrackingAllowedCoroutine
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class DisableTrackingFragment : BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_disable_tracking) {
    /**
     * Koin supplies this instance, and the viewModel override below hands it to the base class.
     */
    private val disableTrackingViewModel: DisableTrackingViewModel by viewModel()

    override fun bindView(view: View): ViewBinding {
        return AnalysisBinding.bind(view)
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding
    ) {
        // These casts hold only because the viewModel getter and bindView return these exact
        // types; any other type would throw ClassCastException.
        viewModel as DisableTrackingViewModel
        binding as AnalysisBinding
        viewModel.trackingAllowed.observe(viewLifecycleOwner) {
            // The switch mirrors trackingAllowed, so writing true to it from a dialog turns the
            // switch back on.
            binding.disableTrackingSwitch.isChecked = it as Boolean
        }
        viewModel.changeResult.observe(viewLifecycleOwner) { result ->
            // Each dialog is shown only once
            if (!result.consumed) {
                // LiveData gives its last value again to a new observer, so the flag is set before
                // the dialog is shown to stop a repeat.
                result.consumed = true
                val dialogData = result.content
                // Confirming sends false; declining or the neutral button restores true, undoing
                // the switch toggle.
                showAlertDialog(
                    dialogData,
                    onPositive = {
                        viewModel.viewModelScope.launch(
                            block = UpdateTrackingAllowedCoroutine(viewModel, false, null)
                        )
                    },
                    onNegative = { viewModel.trackingAllowed.value = true },
                    onNeutral = { viewModel.trackingAllowed.value = true }
                )
            }
        }
        // loadResult dialogs have no button callbacks.
        viewModel.loadResult.observe(viewLifecycleOwner) { result ->
            if (!result.consumed) {
                result.consumed = true
                val dialogData = result.content
                showAlertDialog(dialogData)
            }
        }
    }

    override val viewModel: BaseViewModel get() {
        return disableTrackingViewModel
    }

    override fun initUI(binding: ViewBinding) {
        binding as AnalysisBinding
        binding.toolbar.setClosingCallback(DisableTrackingToolbarListener(this))
        binding.scrollView.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)
        binding.disableTrackingSwitch.setSwitchOnClickListener {
            val viewModel = disableTrackingViewModel
            val checked = binding.disableTrackingSwitch.isChecked
            // A checked switch is sent at once; an unchecked one waits for confirmation.
            if (checked) {
                viewModel.viewModelScope.launch(
                    block = UpdateTrackingAllowedCoroutine(viewModel, checked, null)
                )
            } else {
                // Turning tracking off has to be confirmed first
                val dialogData = DialogData(
                    title = viewModel.app.getString(R.string.disable_tracking_dialog_title),
                    message = viewModel.app.getString(R.string.disable_tracking_dialog_body),
                    positiveButton = viewModel.app.getString(R.string.yes),
                    negativeButton = viewModel.app.getString(R.string.no)
                )
                // The dialog goes through changeResult rather than being shown here, so the
                // consumed check above covers it.
                viewModel.changeResult.value = ConsumableValue(dialogData)
            }
        }

        binding.analysisInfoButton.setOnClickListener(WebViewClickListener(this, 18))
    }
}
