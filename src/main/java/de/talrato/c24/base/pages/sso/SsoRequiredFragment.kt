/*
 * Base dialog fragment for screens that need an SSO connection, bound to SsoRequiredViewModel.
 * bindViewModelAsync wires three streams: consumable events start SSO navigation from the current
 * destination, messages release the enter transition that initUI postponed, and loading states
 * reach the activity. onResume passes the current destination to handleSsoConnection through
 * doSsoHandling on the view model scope, and onStop sets shouldNavigate. The final overrides stop
 * subclasses from changing this flow.
 */
package de.talrato.c24.base.pages.sso

import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.account.pages.savingsRules.selection.screen.logFragmentMessage
import de.talrato.c24.base.extensions.FunctionObserver
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.util.VisibilityListener
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView
import de.talrato.c24.signup.composables.promocodeBottomSheet.doSsoHandling
import de.talrato.c24.signup.composables.promocodeBottomSheet.launchWhenStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEach

abstract class SsoRequiredFragment(@LayoutRes layoutResID: Int) :
    ViewModelDialogFragment<SsoRequiredViewModel, ViewBinding>(layoutResID) {

    private val fullscreenLoadingView: FullScreenLoadingView by viewWithInitialiser {
        FullScreenLoadingView(requireContext())
    }

    override fun initUI(binding: ViewBinding) {
        // The transition stays postponed until the first message arrives at the observer below.
        postponeEnterTransition()
    }

    final override fun bindViewModelAsync(scope: CoroutineScope, viewModel: SsoRequiredViewModel, binding: ViewBinding) {
        viewModel.event.observe(viewLifecycleOwner, FunctionObserver {
            (it as de.talrato.c24.base.lifecycle.ConsumableValue<*>).apply {
                // LiveData hands its last value to each new observer, for example after the view
                // is recreated; the consumed flag makes each event trigger SSO navigation only
                // once.
                if (consumed) return@FunctionObserver
                consumed = true
                this.value

                val currentDestinationId = this@SsoRequiredFragment.findNavController().currentDestination?.id
                // The destination is null when the nav controller has none yet; in that case the
                // event is only logged and no navigation happens.
                if (currentDestinationId != null) {
                    viewModel.navigateToSso(currentDestinationId)
                } else {
                    logFragmentMessage("[SSORequiredFragment] Current Destination is null")
                }
            }
        })

        viewModel.message.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter { startPostponedEnterTransition() }
        )

        viewModel.isLoading.onEach { shouldShowLoadingIndicator ->
            // Forwards the loading state to the hosting activity
           with(requireActivity()){
               // Only a host activity that implements VisibilityListener is told about loading;
               // any other activity ignores the state.
               if (this is VisibilityListener){
                   onVisibilityChanged(shouldShowLoadingIndicator)
               }
           }
        }.launchWhenStarted(scope)
    }

    final override fun onResume() {
        super.onResume()
        with(viewModel) {
            // A null destination is passed on unchanged to handleSsoConnection.
            val destinationId = this@SsoRequiredFragment.findNavController().currentDestination?.id
            viewModelScope.doSsoHandling {
                handleSsoConnection(destinationId)
            }
        }
    }

    final override fun onStop() {
        super.onStop()
        viewModel.shouldNavigate = true
    }
}
