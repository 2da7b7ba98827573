/*
 * Fragment that binds the account change service layout and connects user input to the view model.
 * The toolbar close, the back press and the error tile all end in closeScreen, which is told
 * whether the top bar triggered it. Each view model flow is collected in its own coroutine in the
 * view lifecycle scope, so collection stops with the view. The observers handle the progress bar,
 * the content, loading state, the error tile, navigation events and error events.
 * hideProviderViews is internal so that other collaborators in the module can hide the provider
 * content.
 */
package de.talrato.c24.kws.accountchangeservice

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.kws.accountchangeservice.viewmodel.AccountChangeViewModel
import de.talrato.c24.kws.databinding.FragmentAccountChangeServiceBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment that handles account change service screen.
 * Depending on the provider it shows the Check24 variant or the Finleap variant with a pager.
 */
class AccountChangeServiceFragment :
    BasePageFragment<AccountChangeViewModel, FragmentAccountChangeServiceBinding>(layoutRes = R.layout.fragment_account_change_service) {

    override val viewModel: AccountChangeViewModel by viewModel()

    override fun bindView(view: View): FragmentAccountChangeServiceBinding {
        return FragmentAccountChangeServiceBinding.bind(view)
    }

    override fun initUI(binding: FragmentAccountChangeServiceBinding) {
        with(binding) {
            val clickListener = AccountChangeServiceToolbarListener(this@AccountChangeServiceFragment)
            customToolbar.setClosingCallback(clickListener)
            // The system back press passes isTopBar = false, while the error tile below passes
            // true.
            addBackPressCallback {
                viewModel.closeScreen(isTopBar = false)
            }

            // Margins follow the window insets on the left, right and bottom, so content is not
            // drawn under the system bars.
            container.applyInsetMargins(applyLeftMargin = true, applyRightMargin = true, applyBottomMargin = true)
            errorTileView.setOnClickListener {
                viewModel.closeScreen(isTopBar = true)
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AccountChangeViewModel,
        binding: FragmentAccountChangeServiceBinding
    ) {
        // Collecting suspends while the flow is active, so each flow gets its own launch; putting
        // them in one coroutine would block the later collections.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoading.collect { isLoading ->
                if (isLoading) hideProviderViews()
                // While loading, the provider views are hidden first so that stale provider
                // content never shows next to the progress bar.
                binding.progressBar.isVisible = isLoading
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showContent.collect(AccountChangeServiceCaretCollector(binding))
        }
        viewLifecycleOwner.lifecycleScope.launch { LoadingStateObserver(viewModel, this@AccountChangeServiceFragment).observe() }
        viewLifecycleOwner.lifecycleScope.launch { ErrorTileObserver(viewModel, this@AccountChangeServiceFragment, binding).observe() }
        viewLifecycleOwner.lifecycleScope.launch { NavigationEventObserver(viewModel, binding).observe() }
        viewLifecycleOwner.lifecycleScope.launch { ErrorEventObserver(viewModel, this@AccountChangeServiceFragment).observe() }
    }

    internal fun hideProviderViews() {
        // Does nothing when the binding is null, for example when no view exists.
        binding?.let {
            it.accountChangeFinleap.isVisible = false
            it.accountChangeCheck24.isVisible = false
            it.changeServiceStartButton.isVisible = false
        }
    }
}
