/*
 * Hosts the amount step of surplus-rule creation as a dialog, where the user types an amount and
 * continues with the next button or the keyboard Done action. SurplusCreationAmountViewModel holds
 * this screen's amount text and flows. SurplusGenericViewModel is shared across the
 * nav_graph_surplus_rule_creation graph and holds the amount that other steps see. Amounts travel
 * both ways: amountFlow emissions are pushed into the shared view model, and shared state is fed
 * back into amountText and amountChannel. Loading-state changes from the injected
 * LoadingStateOwner trigger the base class's view model binding.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.amount

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.navGraphViewModels
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.AmountTransferBinding
import de.talrato.c24.account.pages.savingsRules.surplus.creation.amount.viewModel.SurplusCreationAmountViewModel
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

class SurplusRuleCreationAmountFragment :
    ViewModelDialogFragment<SurplusCreationAmountViewModel, AmountTransferBinding>(R.layout.fragment_surplus_rule_amount) {

    override val viewModel: SurplusCreationAmountViewModel by viewModel()

    /**
     * Scoped to the creation nav graph, so every destination in that graph gets this same instance
     * for as long as the graph stays on the back stack.
     */
    private val sharedViewModel: SurplusGenericViewModel by navGraphViewModels(R.id.nav_graph_surplus_rule_creation)

    private val loadingStateOwner: LoadingStateOwner by inject()

    override fun initUI(binding: AmountTransferBinding) {
        binding.customToolbar.apply {
            setClosingCallback(SurplusRuleCreationAmountToolbarListener(this@SurplusRuleCreationAmountFragment))
        }

        binding.layoutContainer.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)

        binding.nextButton.setDebouncedClickAction {
            // Set before continuing so the keyboard is closed on destroy only when the view model
            // reports an update flow.
            closeKeyboardOnDestroy = viewModel.isUpdate
            viewModel.onAmountContinue()
        }

        // An empty or unparsable field gives a null value, which is stored as "0.0"; an input of
        // 12.5 is stored as "12.5".
        binding.balanceAmount.onChange = {
            viewModel.amountText = (binding.balanceAmount.currentValue.value ?: 0.0).toString()
        }
        binding.balanceAmount.requestFocus()
        binding.balanceAmount.setOnEditorActionListener { actionId ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.onAmountContinue()
            }
        }
        handleKeyboardC24VMAction(binding.balanceAmount, true)
    }

    override fun bindViewModelAsync(
        coroutineScope: CoroutineScope,
        viewModel: SurplusCreationAmountViewModel,
        binding: AmountTransferBinding,
    ) {
        // Every emitted amount, null included, is copied into the shared view model, but only
        // non-null amounts are written back into the input field.
        viewModel.amountFlow.onEach { amount ->
            sharedViewModel.updateAmount(amount)

            amount?.let { binding.balanceAmount.setFormattedValue(it) }
        }.launchIn(coroutineScope)

        viewModel.eventFlow.onEach { event ->
            showAlertDialog(dialogData = event, onPositive = event.positiveCtaCallback)
        }.launchIn(coroutineScope)

        // Shared state overwrites the local text and re-feeds the channel; "12.5" sends 12.5,
        // while a missing or non-numeric amount sends null.
        sharedViewModel.state.onEach { surplusData ->
            viewModel.amountText = surplusData.amount

            // trySend does not suspend, so a full or closed channel drops the value rather than
            // blocking collection.
            viewModel.amountChannel.trySend(surplusData.amount?.toDoubleOrNull())
        }.launchIn(coroutineScope)
    }

    override fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SurplusCreationAmountViewModel,
        binding: AmountTransferBinding,
    ) {
        // Both this method and observeViewModelData register an observer, so every true loading
        // value can run the base binding once per registration.
        observeLoading(viewLifecycleOwner, viewModel, binding)
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SurplusCreationAmountViewModel,
        binding: AmountTransferBinding,
    ) {
        observeLoading(viewLifecycleOwner, viewModel, binding)
    }

    // Runs the base view model binding each time the loading state reports true.
    private fun observeLoading(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SurplusCreationAmountViewModel,
        binding: AmountTransferBinding,
    ) {
        loadingStateOwner.loadingLiveData.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                super.bindViewModel(viewLifecycleOwner, viewModel, binding)
            }
        }
    }

    override fun bindView(view: View): AmountTransferBinding = AmountTransferBinding.bind(view)
}
