/*
 * Shows the step of a surplus rule edit that asks for a day of the month, keeping the chosen day
 * in a view model shared across the edit navigation graph. The shared state's date is pushed into
 * this screen's view model, and submit is enabled only for whole numbers 1 through 31. Dates that
 * the screen's view model emits are written back into the shared state and into the text field.
 * Both bindViewModel and observeViewModelData go through observeDateScreenData, which holds back
 * the base class binding until the injected loading state reports ready.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.date

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.navGraphViewModels
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.DateSelectionBinding
import de.talrato.c24.account.pages.savingsRules.surplus.creation.date.EditorActionListener
import de.talrato.c24.account.pages.savingsRules.surplus.edit.date.viewModel.SurplusRuleEditDateViewModel
import de.talrato.c24.account.pages.savingsRules.surplus.generic.viewmodel.SurplusGenericViewModel
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.commonUiCompose.components.buttons.setDigitsOnly
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.util.KeyboardUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SurplusRuleEditDateFragment : ViewModelDialogFragment<SurplusRuleEditDateViewModel, DateSelectionBinding>(
    R.layout.fragment_surplus_rule_date,
) {
    override val viewModel: SurplusRuleEditDateViewModel by viewModel()

    /*
     * The generic view model is scoped to the surplus rule edit navigation graph.
     */
    private val genericViewModel: SurplusGenericViewModel by navGraphViewModels<SurplusGenericViewModel>(R.id.nav_graph_surplus_rule_edit)

    private val diLiveData: LoadingStateOwner by inject()

    override fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SurplusRuleEditDateViewModel,
        binding: DateSelectionBinding
    ) {
        observeDateScreenData(viewLifecycleOwner, viewModel, binding)
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SurplusRuleEditDateViewModel,
        binding: DateSelectionBinding
    ) {
        observeDateScreenData(viewLifecycleOwner, viewModel, binding)
    }

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: SurplusRuleEditDateViewModel,
        binding: DateSelectionBinding
    ) {
        // Each emitted date goes to the shared state first and then into the field, so the shared
        // state collector below receives that same date and sends it back to dateChannel.
        viewModel.dateEvents
            .onEach { date ->
                genericViewModel.mutableState.update { it.copy(date = date) }
                binding.selectDate.setText(date)
                // to have the cursor always on the end of the text
                runCatching {
                    // setSelection throws when the index is past the end of the shown text, for
                    // example if the field filters out characters of date, and runCatching drops
                    // that exception instead of crashing.
                    binding.selectDate.setSelection(date?.length ?: 0)
                }
            }
            .launchIn(scope)
        viewModel.canSubmit.onEach {
            binding.nextButton.isEnabled = it
        }.launchIn(scope)
        viewModel.isLoading.onEach { isLoading ->
            binding.infoText.isVisible = isLoading
        }.launchIn(scope)
        viewModel.dateError.onEach { error ->
            binding.errorText.isVisible = error != null
            binding.errorText.text = error
        }.launchIn(scope)
        genericViewModel.state.onEach { surplusGenericFormData ->
            val date = surplusGenericFormData.date
            viewModel.dateChannel.trySend(date)
            // For example, "15" gives 15 and enables the button, while "0", "32", "abc" or a null
            // date give false, since a null Int is not in the range.
            viewModel.canSubmitState.value = date?.toIntOrNull() in 1..31
        }.launchIn(scope)
    }

    fun observeDateScreenData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SurplusRuleEditDateViewModel,
        binding: DateSelectionBinding
    ) {
        // A false value does nothing, and every true value runs the base bindViewModel again with
        // the same owner, view model and binding.
        diLiveData.loadingLiveData.observe(viewLifecycleOwner) { ready ->
            if (ready) super.bindViewModel(
                viewLifecycleOwner,
                viewModel,
                binding
            )
        }
    }

    override fun bindView(view: View): DateSelectionBinding = DateSelectionBinding.bind(view)

    override fun initUI(binding: DateSelectionBinding) {
        with(binding) {
            customToolbar.setClosingCallback(SurplusRuleEditDateToolbarListener(this@SurplusRuleEditDateFragment))
            customToolbar.setClosingXVisible(false)
            layoutContainer.applyInsetMargins(applyLeftMargin = true, applyRightMargin = true)
            // The button submits through this screen's view model, not the shared one, and the
            // debounce keeps rapid taps from submitting repeatedly.
            nextButton.setDebouncedClickAction { viewModel.submit() }
            selectDate.run {
                requestFocus()
                setDigitsOnly()
                KeyboardUtils.toggleSoftInput(context, false)
                // The watcher gets both the field and this fragment, so text edits can reach the
                // fragment's view models rather than being handled by the field alone.
                addTextChangedListener(SurplusRuleEditDateTextWatcher(this, this@SurplusRuleEditDateFragment))
                handleKeyboardC24VMAction(this, true)
                setOnEditorActionListener(EditorActionListener(this@SurplusRuleEditDateFragment, 1))
            }
        }
    }
}
