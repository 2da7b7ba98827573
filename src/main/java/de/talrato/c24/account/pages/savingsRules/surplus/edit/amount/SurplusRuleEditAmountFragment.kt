/*
 * Dialog screen for editing the amount of a surplus savings rule, keeping its own view model in
 * step with a view model shared across the edit navigation graph. Typed values and the next or
 * Done actions go to the screen's view model. Its amount flow is copied into the shared model and
 * written back into the field, while the shared state is pushed the other way. The base class
 * observation starts only after the injected loading owner reports true.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.amount

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.navGraphViewModels
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.AmountTransferBinding
import de.talrato.c24.account.pages.savingsRules.surplus.edit.amount.viewModel.SurplusEditAmountViewModel
import de.talrato.c24.account.pages.savingsRules.surplus.generic.viewmodel.SurplusGenericViewModel
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SurplusRuleEditAmountFragment :
    ViewModelDialogFragment<SurplusEditAmountViewModel, AmountTransferBinding>(R.layout.fragment_surplus_rule_amount) {
    override val viewModel: SurplusEditAmountViewModel by viewModel()
    /**
     * Scoped to the nav graph's back stack entry, so every destination in that graph sees the same
     * amount state.
     */
    private val navGraphViewModel: SurplusGenericViewModel by navGraphViewModels(R.id.nav_graph_surplus_rule_edit)
    private val toolbarEvents: LoadingStateOwner by inject()

    override fun bindView(view: View): AmountTransferBinding = AmountTransferBinding.bind(view)

    override fun initUI(binding: AmountTransferBinding) {
        // Initialize the toolbar
        binding.customToolbar.apply {
            setClosingCallback(SurplusRuleEditAmountToolbarListener(this@SurplusRuleEditAmountFragment))
            setClosingXVisible(false)
        }

        // Apply window insets to the layout container
        binding.layoutContainer.applyInsetMargins(applyTopMargin = true, applyBottomMargin = true)

        // Set the click listener for the next button
        binding.nextButton.setDebouncedClickAction {
            viewModel.submit()
        }

        // Set the change listener for the balance amount
        binding.balanceAmount.apply {
            // A cleared field has no current value and is sent as the string "0.0" rather than an
            // empty amount.
            onChange = { _ ->
                val amount = currentValue.value ?: 0.0
                viewModel.amount = amount.toString()
            }
            requestFocus()
            onEditorActionListener = { actionId ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The keyboard Done action submits just as the next button does.
                    viewModel.submit()
                }
            }
            handleKeyboardC24VMAction(this, true)
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SurplusEditAmountViewModel,
        binding: AmountTransferBinding
    ) {
        // Start the default observation only once the LiveData reports true
        toolbarEvents.loadingLiveData.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                // The base class observation runs only on a true emission, and false emissions do
                // nothing.
                super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
            }
        }
    }

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: SurplusEditAmountViewModel,
        binding: AmountTransferBinding
    ) {
        // Observe the amount flow
        viewModel.amountFlow.onEach { amount ->
            navGraphViewModel.updateAmount(amount)
            // A null amount is still forwarded to the shared model, but the field keeps its shown
            // value.
            amount?.let {
                binding.balanceAmount.setFormattedValue(amount)
            }
        }.launchIn(scope)

        // Observe the navGraphViewModel state
        navGraphViewModel.state.onEach { surplus ->
            viewModel.amount = surplus.amount
            // The shared string amount is parsed for the channel, so "12.5" sends 12.5 and
            // unparseable text sends null; trySend does not suspend when the channel cannot
            // accept.
            viewModel.amountChannel.trySend(surplus.amount?.toDoubleOrNull())
        }.launchIn(scope)
    }

}
