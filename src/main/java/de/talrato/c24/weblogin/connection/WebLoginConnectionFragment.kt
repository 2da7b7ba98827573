/*
 * Shows the web login connection screen and wires it to its view model: the toolbar gets a close
 * listener, and the disconnect button asks the view model to log out. Two LiveData streams drive
 * the UI back. The loading flag toggles the button's loading state, and a one-shot event shows a
 * confirmation toast after a successful disconnect.
 */
package de.talrato.c24.weblogin.connection

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonLoading
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.views.imagetoast.ImageToast
import de.talrato.c24.weblogin.connection.viewmodel.WebLoginConnectionViewModel
import de.talrato.c24.weblogin.databinding.WebLoginSuccessBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebLoginConnectionFragment :
    BasePageFragment<WebLoginConnectionViewModel, WebLoginSuccessBinding>(R.layout.fragment_web_login_connection) {

    /**
     * Koin supplies this view model, and ToolbarCloseListener reads it through this property.
     */
    override val viewModel: WebLoginConnectionViewModel by viewModel()

    override fun bindView(view: View): WebLoginSuccessBinding {
        return WebLoginSuccessBinding.bind(view)
    }

    override fun initUI(binding: WebLoginSuccessBinding) {
        with(binding) {
            toolbar.setClosingCallback(ToolbarCloseListener(this@WebLoginConnectionFragment))
            disconnectButton.setOnClickListener {
                // The navigation delegate is handed over so the view model can pop the back stack
                // once logout succeeds.
                viewModel.onDisconnectClick(navigationDelegate)
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: WebLoginConnectionViewModel,
        binding: WebLoginSuccessBinding
    ) {
        val linkAccountViewModel = viewModel
        val linkAccountBinding = binding

        linkAccountViewModel.loading.observe(viewLifecycleOwner) { loading ->
            setButtonLoading(loading, linkAccountBinding.disconnectButton)
        }
        linkAccountViewModel.event.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                ImageToast(
                    requireContext(),
                    getString(R.string.web_login_disconnected),
                    yOffset = 64
                ).playAnimationAndShow()
            }
        }
    }
}
