/*
 * Shows the host-down error page and passes its buttons and back navigation to HostDownViewModel.
 * initUI sets up debounced retry and close-app clicks. A back press takes the same path as close
 * app, so the page offers only two ways out: retry or close. observeViewModelData copies the view
 * model's isLoading flag onto the retry button, so the button shows loading while a status check
 * runs.
 */
package de.talrato.c24.platform.maintenance.hostdown

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonLoading
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.platform.databinding.ErrorBinding
import de.talrato.c24.platform.maintenance.hostdown.viewmodel.HostDownViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HostDownFragment : BasePageFragment<HostDownViewModel, ErrorBinding>(R.layout.fragment_host_down) {

    private val hostDownViewModel by viewModel<HostDownViewModel>()

    override fun bindView(view: View) = ErrorBinding.bind(view)

    override val viewModel: HostDownViewModel get() = hostDownViewModel

    override fun initUI(binding: ErrorBinding) {
        with(binding) {
            // Insets are applied to the top, right and bottom edges only, and the left edge keeps
            // its layout margin.
            root.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)

            retry.setDebouncedClickAction { hostDownViewModel.onRetryPressed() }
            closeApp.setDebouncedClickAction { hostDownViewModel.onCloseAppPressed() }
            addBackPressCallback {
                hostDownViewModel.onCloseAppPressed()
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: HostDownViewModel,
        binding: ErrorBinding
    ) {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            setButtonLoading(isLoading, binding.retry)
        }
    }
}
