/*
 * Shows the information pages that come before the identity check as a swipeable pager, and starts
 * the check from the next button. initUI wires back press, the toolbar close X and the next
 * button. observeViewModelData then binds the view model's item list, back caret and contact menu
 * item to the view. Both methods receive the base ViewBinding and BaseViewModel types and cast
 * them to the concrete ones, so bindView and the Koin-provided view model must supply exactly
 * those types or the casts throw.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.info

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.pages.generic.accountCreation.AccountCreationPage
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.documentcenter.composables.filters.PopBackStackWithArgs
import de.talrato.c24.investmentoffering.pages.sofortIdent.info.viewModel.InvestmentSofortIdentInformationViewModel
import de.talrato.c24.security.databinding.VideoIdentPagerBinding as FragmentAccountSofortIdentInformationBinding
import de.talrato.c24.security.pages.sofortIdent.information.adapter.InformationPagerAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentSofortIdentInformationFragment :
    AccountCreationPage<BaseViewModel, ViewBinding>(R.layout.fragment_account_sofort_ident_information) {
    override val viewModel: InvestmentSofortIdentInformationViewModel by viewModel()

    override fun bindView(view: View): ViewBinding {
        return FragmentAccountSofortIdentInformationBinding.bind(view)
    }

    override fun initUI(binding: ViewBinding) {
        binding as FragmentAccountSofortIdentInformationBinding

        // Back press and the close X take the same PopBackStackWithArgs call, with only the
        // navigator passed in.
        addBackPressCallback { PopBackStackWithArgs(viewModel.navigationDelegate) }
        binding.customToolbar.setClosingXVisible(true)
        binding.customToolbar.setClosingCallback { PopBackStackWithArgs(viewModel.navigationDelegate) }
        binding.container.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)
        // Clicks are debounced, and the start runs through the view model's launchSingleJob on its
        // viewModelScope rather than the fragment's view lifecycle scope.
        binding.nextButton.setDebouncedClickAction {
            viewModel.launchSingleJob(viewModel.viewModelScope, null) {
                viewModel.startSofortIdent()
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding,
    ) {
        viewModel as InvestmentSofortIdentInformationViewModel
        binding as FragmentAccountSofortIdentInformationBinding

        // Collection stops when the view drops below STARTED and starts again on each return to
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.informationItems.onEach {
                    // Every emission builds a fresh adapter and attaches the page indicator again,
                    // so the indicator follows the new adapter.
                    val pagerAdapter = InformationPagerAdapter(it)
                    binding.pager.adapter = pagerAdapter
                    binding.pageIndicator.attachToPager(binding.pager)
                }.launchIn(this)
            }
        }

        viewModel.hasBackButton.observe(viewLifecycleOwner) {
            binding.customToolbar.setCaretVisible(it)
        }

        viewModel.hasContactButton.observe(viewLifecycleOwner) { visible ->
            if (visible) {
                // The menu item is added only when the value is true; a false value changes
                // nothing.
                addPhoneMenuItem(
                    binding.customToolbar,
                    ContactBottomSheetEntryPoint.AccountCreation,
                )
            }
        }
    }
}
