package de.talrato.c24.commonUiCompose.base

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import de.talrato.c24.base.pages.sso.SsoRequiredViewModel
import de.talrato.c24.signup.composables.promocodeBottomSheet.doSsoHandling

/**
 * A compose screen that needs a connected SSO account. The enter transition waits until the view
 * model reports the account unlocked; when the connection check asks for it, the SSO login opens
 * from the current destination, and back from it the screen resolves once the link is made.
 */
abstract class SsoFragment<T : SsoRequiredViewModel> : BaseComposeFragment<T>() {

    abstract override val viewModel: T

    override fun initUI(composeView: ComposeView) {
        postponeEnterTransition()
        val destinationHandler = SsoDestinationHandler(this)
        val postponedTransition = StartPostponedTransition(this)
        viewModel.event.observe(viewLifecycleOwner, Observer { destinationHandler(it) })
        viewModel.message.observe(viewLifecycleOwner, Observer { postponedTransition(it) })
    }

    override fun onResume() {
        super.onResume()
        val destinationId = findNavController().currentDestination?.id
        viewModel.viewModelScope.doSsoHandling {
            viewModel.handleSsoConnection(destinationId)
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.shouldNavigate = true
    }
}
