/*
 * Hosts the account closure info screen. It exposes its Koin-provided AccountClosureInfoViewModel
 * both typed and as the BaseViewModel the base page expects. It wires the toolbar and both buttons
 * to listener objects that call back into that view model, and turns each view-model event into a
 * general error snackbar shown once. The base class hands over the binding and view model as their
 * base types, so the overrides cast them back.
 */
package de.talrato.c24.account.pages.closure.info

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.FragmentClosureInfoBinding
import de.talrato.c24.account.pages.closure.info.viewmodel.AccountClosureInfoViewModel
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClosureInfoFragment : BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_closure_info) {

    /**
     * ClosureInfoClickListener and ClosureToolbarCallback read this through the fragment to launch
     * their actions.
     */
    val closureInfoViewModel by viewModel<AccountClosureInfoViewModel>()

    override val viewModel: BaseViewModel get() = closureInfoViewModel

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: BaseViewModel, binding: ViewBinding) {
        // These casts rely on bindView here returning a FragmentClosureInfoBinding and viewModel
        // returning closureInfoViewModel. Any other type would throw ClassCastException.
        viewModel as AccountClosureInfoViewModel
        binding as FragmentClosureInfoBinding

        viewModel.events.observe(
            viewLifecycleOwner,
            FunctionObserver<ConsumableValue<Unit>> { event ->
                // Each error event shows the snackbar only once
                if (!event.consumed) {
                    event.consumed = true
                    showSnackbar(getString(R.string.general_error))
                }
            }
        )
    }

    override fun bindView(view: View): ViewBinding = FragmentClosureInfoBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        binding as FragmentClosureInfoBinding
        binding.toolbar.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyLeftMargin = true)
        binding.toolbar.setClosingCallback(ClosureToolbarCallback(this))
        binding.closeAccount.setOnClickListener(ClosureInfoClickListener(this, 0))
        binding.exploreSmartPlan.setOnClickListener(ClosureInfoClickListener(this, 1))
        // The toolbar takes the top inset and the scroll view the bottom one, so together they
        // cover every edge.
        binding.scrollView.applyInsetMargins(applyRightMargin = true, applyBottomMargin = true, applyLeftMargin = true)
    }
}
