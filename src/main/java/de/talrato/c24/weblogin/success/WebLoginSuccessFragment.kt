/*
 * Wires the web-login success screen to its view model. initUI attaches click listeners for OK
 * (mode 0) and disconnect (mode 1) and sends back presses to the OK flow. observeViewModelData
 * ties busy to the disconnect button's loading state, enabled to the OK button, and disconnect
 * events to a one-time toast. The listeners read the fragment's viewModel and navigationDelegate
 * only when they fire.
 */
package de.talrato.c24.weblogin.success

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.weblogin.databinding.WebLoginLoadingBinding as FragmentWebLoginSuccessBinding
import de.talrato.c24.weblogin.success.viewmodel.WebLoginSuccessViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen which is showed right after a successful web login. Allows the user to return to the
 * more page or to disconnect the account.
 */
class WebLoginSuccessFragment :
    BasePageFragment<WebLoginSuccessViewModel, FragmentWebLoginSuccessBinding>(R.layout.fragment_web_login_success) {
    /**
     * Resolved through Koin's viewModel delegate, which creates the instance lazily on first
     * access.
     */
    override val viewModel: WebLoginSuccessViewModel by viewModel()

    override fun bindView(view: View): FragmentWebLoginSuccessBinding = FragmentWebLoginSuccessBinding.bind(view)

    override fun initUI(binding: FragmentWebLoginSuccessBinding) {
        binding.okButton.setOnClickListener(ButtonClickListener(this, 0))
        binding.disconnectButton.setOnClickListener(ButtonClickListener(this, 1))

        // Back presses skip the button listener and start the same OK flow directly.
        addBackPressCallback {
            OnBackPressedAction(this@WebLoginSuccessFragment).invoke()
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: WebLoginSuccessViewModel,
        binding: FragmentWebLoginSuccessBinding
    ) {
        // All three observers are bound to viewLifecycleOwner, so they stop when the view is
        // destroyed. On recreation they are re-added and receive the latest value again, and the
        // consumed flag keeps the toast from repeating.
        viewModel.busy.observe(viewLifecycleOwner, LiveDataObserver(PrimaryViewVisibilityHandler(binding = binding)))
        viewModel.enabled.observe(viewLifecycleOwner, LiveDataObserver(SecondaryViewVisibilityHandler(binding = binding)))
        viewModel.disconnectEvent.observe(viewLifecycleOwner, ToastEventObserver(DisconnectedToastHandler(fragment = this)))
    }
}
