/*
 * Shows the web-login PIN screen with its countdown, progress, and dialogs. The Koin-provided view
 * model holds all state, and the fragment mirrors its LiveData into the binding. Close, back,
 * more-info, and rescan actions go back to the view model, and observeViewModelData starts polling
 * once its observers are attached.
 */
package de.talrato.c24.weblogin.pin

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.weblogin.databinding.WebLoginPinBinding
import de.talrato.c24.weblogin.pin.viewmodel.WebLoginPinViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebLoginPinFragment : BasePageFragment<WebLoginPinViewModel, WebLoginPinBinding>(R.layout.fragment_web_login_pin) {
    /**
     * Koin resolves this view model in the fragment's own scope, and the viewModel override below
     * returns it.
     */
    private val viewModelLazy: WebLoginPinViewModel by viewModel()

    override fun bindView(view: View): WebLoginPinBinding {
        return WebLoginPinBinding.bind(view)
    }

    override val viewModel: WebLoginPinViewModel get() {
        return viewModelLazy
    }

    override fun initUI(binding: WebLoginPinBinding) {
        binding.toolbar.setClosingCallback(object : C24ToolbarView.ToolbarListener {
            override fun onBackClicked() {
                // Toolbar back is treated as close, so both ask for the close dialog.
                onCloseClicked()
            }

            override fun onCloseClicked() {
                viewModelLazy.showCloseDialog()
            }

            override fun onInfoCLicked() {
            }

            override fun onSearchClicked() {
            }
        })
        // The system back press also opens the close dialog instead of leaving the screen
        // directly.
        addBackPressCallback {
            viewModelLazy.showCloseDialog()
        }
        binding.moreInfoButton.setOnClickListener {
            viewModelLazy.showMoreInfo()
        }
        binding.scanNewQrCodeButton.setOnClickListener {
            viewModelLazy.scanNewCode()
        }
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: WebLoginPinViewModel, binding: WebLoginPinBinding) {
        viewModel.pin.observe(viewLifecycleOwner) { pin ->
            binding.pinText.text = pin
        }
        // After the timer ends the PIN is shown as disabled.
        viewModel.timerFinishedLive.observe(viewLifecycleOwner) { isTimerFinished ->
            binding.pinText.isEnabled = !isTimerFinished
        }
        viewModel.countdownText.observe(viewLifecycleOwner) { countdownText ->
            binding.timeLeftText.text = countdownText
        }
        // statusText feeds the progress bar as an integer progress value.
        viewModel.statusText.observe(viewLifecycleOwner) { progress ->
            binding.progressBar.progress = progress
        }
        viewModel.timerRunningLive.observe(viewLifecycleOwner) { isTimerRunning ->
            binding.timerGroup.visibility = if (isTimerRunning) View.VISIBLE else View.GONE
        }
        viewModel.resendEnabledLive.observe(viewLifecycleOwner) { resendEnabled ->
            binding.timeExpiredGroup.visibility = if (resendEnabled) View.VISIBLE else View.GONE
        }
        // Each dialog event is marked consumed before it is shown, so re-observing the same event,
        // for example after a new view lifecycle, does not open the dialog again.
        viewModel.moreInfoDialog.observe(viewLifecycleOwner) { singleLiveEvent ->
            if (!singleLiveEvent.consumed) {
                singleLiveEvent.consumed = true
                showAlertDialog(singleLiveEvent.value)
            }
        }
        viewModel.warningDialog.observe(viewLifecycleOwner) { singleLiveEvent ->
            if (!singleLiveEvent.consumed) {
                singleLiveEvent.consumed = true
                showAlertDialog(singleLiveEvent.value)
            }
        }
        viewModel.closeDialog.observe(viewLifecycleOwner) { singleLiveEvent ->
            if (!singleLiveEvent.consumed) {
                singleLiveEvent.consumed = true
                // Confirming the close dialog navigates back through the view model.
                showAlertDialog(singleLiveEvent.value, { viewModel.navigateBackToMore() })
            }
        }
        // Polling starts only after every observer is registered, so no update is emitted before
        // the UI listens.
        viewModel.startPolling()
    }
}
